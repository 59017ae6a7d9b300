/*
 * The app's decimal format for lengths: the locale's digits with no ".0" on whole numbers, so
 * 50.0 reads "50" and 125.125 reads "125.125".
 */
package unnamed

import java.text.NumberFormat

object NumberFormatting {
    @JvmStatic
    fun formatDecimal(value: Double): String = NumberFormat.getInstance().format(value)
}
