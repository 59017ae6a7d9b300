/*
 * Each call only records its dp numbers as an element.
 */
@file:JvmName("SizeKt")
// Stands in for androidx.compose.foundation.layout.SizeKt (Compose foundation, the renderer): size
// and fill modifiers in dp, kept as SizeElement / FillElement; no layout here (NaN = unset).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

class SizeElement(@JvmField val minWidth: Float, @JvmField val minHeight: Float, @JvmField val maxWidth: Float, @JvmField val maxHeight: Float) : Modifier.Element

class FillElement(@JvmField val horizontal: Boolean, @JvmField val vertical: Boolean, @JvmField val fraction: Float) : Modifier.Element

@JvmOverloads fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(FillElement(true, false, fraction))

@JvmOverloads fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = then(FillElement(false, true, fraction))

@JvmOverloads fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(FillElement(true, true, fraction))

fun Modifier.width(width: Float): Modifier = then(SizeElement(width, Float.NaN, width, Float.NaN))

fun Modifier.height(height: Float): Modifier = then(SizeElement(Float.NaN, height, Float.NaN, height))

fun Modifier.size(size: Float): Modifier = then(SizeElement(size, size, size, size))

fun Modifier.size(width: Float, height: Float): Modifier = then(SizeElement(width, height, width, height))

fun Modifier.widthIn(min: Float, max: Float): Modifier = then(SizeElement(min, Float.NaN, max, Float.NaN))

fun Modifier.heightIn(min: Float, max: Float): Modifier = then(SizeElement(Float.NaN, min, Float.NaN, max))

/**
 * Compose makes an UnspecifiedConstraintsElement here, applied only where incoming minimums are
 * unset; this stub makes a plain SizeElement.
 */
fun Modifier.defaultMinSize(minWidth: Float, minHeight: Float): Modifier = then(SizeElement(minWidth, minHeight, Float.NaN, Float.NaN))
