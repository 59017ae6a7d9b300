package unnamed

import androidx.camera.core.CameraSelector

/** Which camera the booth opens; front frames are shown mirrored. */
enum class CameraFacing(val selector: CameraSelector) {
    front(CameraSelector.DEFAULT_FRONT_CAMERA),
    back(CameraSelector.DEFAULT_BACK_CAMERA),
}
