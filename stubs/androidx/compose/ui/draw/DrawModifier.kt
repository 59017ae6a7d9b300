@file:JvmName("DrawModifierKt")
// Stands in for androidx.compose.ui.draw.DrawModifierKt (Compose UI, the renderer): drawBehind
// keeps the drawing, a function of the draw scope, as a DrawBehindElement; nothing runs it (no
// drawing here).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

class DrawBehindElement(@JvmField val onDraw: Function1<*, *>) : Modifier.Element

fun Modifier.drawBehind(onDraw: Function1<*, *>): Modifier = then(DrawBehindElement(onDraw))
