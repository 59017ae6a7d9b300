/*
 * Stands in for AndroidX Browser's Auth Tab launcher (an activity result launcher): it starts
 * the intent it is given for a result, and result() hands that to onResult, the redirect back
 * when the tab finished with RESULT_OK, else null.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri

class AuthTabLauncher(val activity: Activity, val onResult: (Uri?) -> Unit) {
    fun launch(intent: Intent) = activity.startActivityForResult(intent, REQUEST)

    /** True when the result was the Auth Tab's. */
    fun result(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != REQUEST) return false
        onResult(if (resultCode == Activity.RESULT_OK) data?.data else null)
        return true
    }

    companion object {
        const val REQUEST = 0x41
    }
}
