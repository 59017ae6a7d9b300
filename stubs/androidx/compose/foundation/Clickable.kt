@file:JvmName("ClickableKt")
// Stands in for androidx.compose.foundation.ClickableKt (Compose foundation, the renderer): a
// modifier element keeping the click callback, which LayoutNode.click runs.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

open class ClickableElement(@JvmField val enabled: Boolean, @JvmField val onClick: () -> Unit) : Modifier.Element

@JvmOverloads fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = then(ClickableElement(enabled, onClick))
