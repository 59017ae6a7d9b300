// Stands in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (Compose UI, the
// renderer): LocalContext, which ComposeView provides with its own context.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { error("CompositionLocal LocalContext not present") }
val LocalView: ProvidableCompositionLocal<android.view.View> = staticCompositionLocalOf { error("CompositionLocal LocalView not present") }
