package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

/**
 * What the booth shows in place of its pictures while it has none: the camera's state, and when
 * the camera isn't allowed or is missing, a button (primary: allow it, secondary: try again).
 */
@Composable
fun CapturePanel(controller: PhotoBoothController, primaryAction: () -> Unit, secondaryAction: () -> Unit) {
    when (controller.stateFlow.collectAsState().value) {
        CameraState.off -> note("The camera is off.")
        CameraState.starting -> note("The camera is starting.")
        CameraState.live -> note("Look at the camera.")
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
