@file:JvmName("CaptureControls")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

/** A shutter button: one photo, or (strip) a strip of three; it takes them while the booth can capture. */
@Composable
fun shutterButton(controller: PhotoBoothController, strip: Boolean, onClick: () -> Unit) {
    // canCapture reads these; reading them here recomposes the button when they change.
    controller.stateFlow.collectAsState().value
    controller.progressFlow.collectAsState().value
    button(if (strip) "Take a Strip" else "Take a Photo", null, strip, controller.canCapture(), onClick)
}
