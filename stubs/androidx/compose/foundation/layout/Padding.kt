@file:JvmName("PaddingKt")
// Stands in for androidx.compose.foundation.layout.PaddingKt (Compose foundation, the renderer):
// padding modifiers in dp, kept as a PaddingElement; no layout here.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

class PaddingElement(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float) : Modifier.Element

fun Modifier.padding(all: Float): Modifier = then(PaddingElement(all, all, all, all))

fun Modifier.padding(horizontal: Float, vertical: Float): Modifier = then(PaddingElement(horizontal, vertical, horizontal, vertical))

fun Modifier.padding(start: Float, top: Float, end: Float, bottom: Float): Modifier = then(PaddingElement(start, top, end, bottom))
