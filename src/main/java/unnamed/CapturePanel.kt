package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember

/**
 * What the booth shows in place of its pictures while it has none: the camera's state (while it is
 * live, its frames and the flash), and when
 * the camera isn't allowed or is missing, a button (primary: allow it, secondary: try again).
 */
@Composable
fun CapturePanel(controller: PhotoBoothController, primaryAction: () -> Unit, secondaryAction: () -> Unit) {
    when (controller.stateFlow.collectAsState().value) {
        CameraState.off -> note("The camera is off.")
        CameraState.starting -> note("The camera is starting.")
        CameraState.live -> {
            // The live frame as the shot would come out, or the flash's white while it is on.
            val frame = controller.liveFrame.collectAsState().value?.image
            if (controller.flashFlow.collectAsState().value) Box(DefaultModifier.INSTANCE.background(-4294967296L)) {}
            else if (frame != null) Image(BitmapWrapper(remember(frame) { Bitmap.createBitmap(
                IntArray(frame.width * frame.height) { (frame.pixels[it].toInt() and 0xff) * 0x010101 or -0x1000000 },
                frame.width, frame.height, Bitmap.Config.ARGB_8888) }), null, "Camera")
            note("Look at the camera.")
        }
        CameraState.missing -> {
            note("There's no front camera.", null, true)
            button("Try again", null, false, true, secondaryAction)
        }
        CameraState.notAllowed -> {
            note("The camera isn't allowed.", null, true)
            button("Allow the camera", null, true, true, primaryAction)
        }
    }
}
