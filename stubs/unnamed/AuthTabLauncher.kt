/*
 * Stands in for AndroidX Browser's Auth Tab launcher (an activity result launcher): it starts
 * the intent it is given.
 */
package unnamed

import android.app.Activity
import android.content.Intent

class AuthTabLauncher(val activity: Activity) {
    fun launch(intent: Intent) = activity.startActivity(intent)
}
