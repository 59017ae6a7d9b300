package au.fabs.tinyrip

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import unnamed.R

/** The app's entry point: the launcher activity. */
class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = getString(R.string.app_name) })
    }
}
