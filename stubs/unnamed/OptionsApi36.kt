/*
 * Stands in for AndroidX Browser's API 36 helper for Custom Tab activity options. Plain body.
 */
package unnamed

import android.app.ActivityOptions

object OptionsApi36 {
    @JvmStatic fun setBackgroundInteraction(options: ActivityOptions, allowed: Boolean) {}
}
