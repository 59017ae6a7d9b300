@file:JvmMultifileClass
@file:JvmName("PrintUtilsKt")

/*
 * Stands in for Compose UI graphics' Color(red, green, blue, alpha, colorSpace), which the first
 * commit reaches as PrintUtilsKt.packColorLong: an sRGB colour (id 0) packs its ARGB bytes into the
 * high 32 bits; any other colour space packs red, green and blue as half floats, alpha in 10 bits
 * and the colour space id in the low 6 bits, so Color.Unspecified is 16.
 */
package unnamed

import android.util.Half

fun packColorLong(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorDefaults): Long {
    if (colorSpace.id == 0) {
        val argb = ((alpha * 255.0f + 0.5f).toInt() shl 24) or ((red * 255.0f + 0.5f).toInt() shl 16) or
            ((green * 255.0f + 0.5f).toInt() shl 8) or (blue * 255.0f + 0.5f).toInt()
        return argb.toLong() shl 32
    }
    val alpha10 = (alpha.coerceIn(0.0f, 1.0f) * 1023.0f + 0.5f).toLong()
    return ((Half.toHalf(red).toLong() and 0xffffL) shl 48) or ((Half.toHalf(green).toLong() and 0xffffL) shl 32) or
        ((Half.toHalf(blue).toLong() and 0xffffL) shl 16) or ((alpha10 and 0x3ffL) shl 6) or (colorSpace.id.toLong() and 0x3fL)
}
