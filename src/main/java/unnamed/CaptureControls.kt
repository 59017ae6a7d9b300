@file:JvmName("CaptureControls")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

/** The booth's shutter button, for one photo or for a strip; it is enabled while the booth can capture. */
@Composable
fun shutterButton(controller: PhotoBoothController, strip: Boolean, onClick: () -> Unit) {
    // canCapture reads these; reading them here recomposes the button when they change.
    controller.stateFlow.collectAsState().value
    controller.progressFlow.collectAsState().value
    button(if (strip) "Strip of three" else "One photo", null, !strip, controller.canCapture(), onClick)
}
