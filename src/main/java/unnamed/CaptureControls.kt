@file:JvmName("CaptureControls")

package unnamed

import androidx.compose.runtime.Composable

/** The booth's shutter button, for one photo or for a strip; it is enabled while the booth can capture. */
@Composable
fun shutterButton(controller: PhotoBoothController, strip: Boolean, onClick: () -> Unit) {
    button(if (strip) "Strip of three" else "One photo", null, !strip, controller.canCapture(), onClick)
}
