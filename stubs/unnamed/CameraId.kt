/*
 * Stands in for the camera pipeline's camera id (CameraX camera2-pipe CameraId): one camera's
 * id string.
 */
package unnamed

data class CameraId(val value: String)
