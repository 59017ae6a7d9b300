/*
 * Stands in for AndroidX Browser's API 34 helper for Custom Tab activity options. Plain body.
 */
package unnamed

import android.app.ActivityOptions

object OptionsApi34 {
    @JvmStatic fun configure(options: ActivityOptions) {}
}
