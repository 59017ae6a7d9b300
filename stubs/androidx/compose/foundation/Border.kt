@file:JvmName("BorderKt")
// Stands in for androidx.compose.foundation.BorderKt (Compose foundation, the renderer): a border of
// the given width, kept as a BorderElement; nothing is drawn.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

class BorderElement(@JvmField val width: Float) : Modifier.Element

fun Modifier.border(width: Float): Modifier = then(BorderElement(width))
