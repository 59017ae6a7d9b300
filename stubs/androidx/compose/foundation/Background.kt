@file:JvmName("BackgroundKt")
// Stands in for androidx.compose.foundation.BackgroundKt (Compose foundation, the renderer): a
// background colour (packed Color long) and shape, kept as a BackgroundElement; nothing is drawn.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

class BackgroundElement(@JvmField val color: Long, @JvmField val shape: Any?) : Modifier.Element

@JvmOverloads fun Modifier.background(color: Long, shape: Any? = null): Modifier = then(BackgroundElement(color, shape))
