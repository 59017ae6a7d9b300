package au.fabs.tinyrip

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import unnamed.R

/** The app's entry point: the launcher activity. */
class MainActivity : Activity() {
    // Opens the hub's sign-in page in an Auth Tab; customTabOpened tells a Custom Tab was used instead.
    @JvmField var authTab: unnamed.AuthTabLauncher? = unnamed.AuthTabLauncher(this)
    @JvmField var customTabOpened = false

    companion object {
        @JvmField var mode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { Text(getString(R.string.app_name)) }
    }
}
