package au.fabs.tinyrip

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import kotlinx.coroutines.launch
import unnamed.PrintViewModel
import unnamed.appScreen
import unnamed.openUriInTask

/** The app's entry point: the launcher activity. */
class MainActivity : Activity() {
    // Opens the hub's sign-in page in an Auth Tab, whose result answers the waiting sign-in; customTabOpened
    // tells a Custom Tab was used instead.
    @JvmField var authTab: unnamed.AuthTabLauncher? = unnamed.AuthTabLauncher(this) { viewModel.hubAccount.pkce?.answer?.complete(it) }
    @JvmField var customTabOpened = false
    lateinit var viewModel: PrintViewModel

    companion object {
        @JvmField var mode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a turn of the phone the new screen keeps the running view model, its printers and print.
        @Suppress("DEPRECATION")
        viewModel = lastNonConfigurationInstance as PrintViewModel? ?: PrintViewModel(applicationContext)
        // After a turn of the phone the intent that started the app has been taken already.
        if (savedInstanceState == null) takeShared(intent)
        // Sign In… opens the hub's page through CallbackDispatcher's branch 3 (an Auth Tab, else a Custom Tab).
        @Suppress("UNCHECKED_CAST")
        val openPage = unnamed.CallbackDispatcher(1, this, MainActivity::class.java, "openPage", "openPage(Landroid/net/Uri;)V", 0, 3) as (Uri) -> Unit
        setContent {
            appScreen(viewModel, { requestPermissions(arrayOf(android.Manifest.permission.CAMERA), 0) }) {
                // The page opens at the hub the hub.address setting names, as the app's requests do.
                viewModel.scope.launch { viewModel.hubAccount.signIn { openPage(Uri.parse(unnamed.HttpClient.address(it.toString()))) } }
            }
        }
    }

    // The hub's sign-in redirect (org.example.hubapp:/signed-in) comes back here and answers the waiting sign-in.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.data?.scheme == "org.example.hubapp") viewModel.hubAccount.pkce?.answer?.complete(intent.data)
        takeShared(intent)
    }

    // The picture the print panel's camera or picker returns opens as the picture to print.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (authTab?.result(requestCode, resultCode, data) == true) return
        val uri = if (requestCode == unnamed.REQUEST_CAMERA) Uri.fromFile(unnamed.cameraFile(this)) else data?.data
        if (resultCode == RESULT_OK && uri != null) openUriInTask(viewModel.scope, viewModel.imageSource, viewModel, uri, null)
    }

    // Back from the Custom Tab without the redirect: the sign-in was left, and ends quietly.
    override fun onResume() {
        super.onResume()
        if (customTabOpened) viewModel.hubAccount.pkce?.answer?.complete(null)
        customTabOpened = false
        // Nearby Devices may have been allowed in the app's settings meanwhile.
        viewModel.printerManager.setState(viewModel.printerManager.bluetoothMonitor.current())
    }

    @Deprecated("Activity's own")
    override fun onRetainNonConfigurationInstance(): Any = viewModel

    // The camera allowed at the booth's request starts it.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (android.Manifest.permission.CAMERA in permissions) viewModel.photoBooth.refreshCamera(true)
    }

    // A picture shared to the app opens as the picture to print; a guest link opened in it
    // (https://hub.example/guest/CODE) shows its invitation.
    private fun takeShared(intent: Intent?) {
        val link = intent?.data?.takeIf { intent.action == Intent.ACTION_VIEW && it.path.orEmpty().startsWith("/guest/") }
        if (link != null) viewModel.scope.launch {
            try {
                viewModel.guestInvite.value = viewModel.guestRepository.open(link.lastPathSegment!!)
            } catch (e: unnamed.HubException) { viewModel.postMessage(unnamed.Notice(e.message!!, true)) }
        }
        if (intent?.action != Intent.ACTION_SEND) return
        @Suppress("DEPRECATION")
        val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM) ?: return
        openUriInTask(viewModel.scope, viewModel.imageSource, viewModel, uri, null)
    }
}
