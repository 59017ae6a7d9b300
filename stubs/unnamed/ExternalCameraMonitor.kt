/*
 * Stands in for the camera pipeline's external-camera monitor (CameraX camera2-pipe internals):
 * the error and camera-list queries that the external-camera watchdog calls. No cameras here, so
 * no critical errors and no external camera list.
 */
package unnamed

import kotlin.time.Duration.Companion.seconds

class ExternalCameraMonitor {
    fun hasCriticalError(cameraId: CameraId): Boolean = false

    fun externalCameraIds(): List<CameraId>? = null

    companion object {
        val recheckDelay = 1.seconds
    }
}
