// Stands in for androidx.activity.compose.ComponentActivityKt (AndroidX activity-compose): sets a
// ComposeView holding [content] as the activity's content view.
package androidx.activity.compose

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView

fun Activity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    val view = ComposeView(this)
    view.setContent(content)
    setContentView(view)
}
