/*
 * Stand-ins for camera2-pipe's CameraStatusMonitor pieces, under the names CameraStatusMonitor gives them:
 * its Threads (CameraContext, the dispatcher the monitor runs on), the camera's status flow body
 * (StatusMonitorBlock: the CameraManager's availability callbacks for that camera as CameraAvailable,
 * CameraUnavailable and CameraPrioritiesChanged) and the monitor job (CameraStatusMonitorBlock: each
 * status into the monitor's state).
 */
package unnamed

import android.hardware.camera2.CameraManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class CameraContext(@JvmField val dispatcher: CoroutineDispatcher)

object CameraAvailable : CameraStatus() {
    override fun toString() = "CameraAvailable"
}

object CameraUnavailable : CameraStatus() {
    override fun toString() = "CameraUnavailable"
}

class StatusMonitorBlock(@JvmField val monitor: CameraStatusMonitor, completion: Any?, @JvmField val kind: Byte) :
    suspend (ProducerScope<CameraStatus>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<CameraStatus>) {
        val callback = object : CameraManager.AvailabilityCallback() {
            override fun onCameraAvailable(cameraId: String) {
                if (cameraId == monitor.cameraId) scope.trySend(CameraAvailable)
            }

            override fun onCameraUnavailable(cameraId: String) {
                if (cameraId == monitor.cameraId) scope.trySend(CameraUnavailable)
            }

            override fun onCameraAccessPrioritiesChanged() {
                scope.trySend(CameraPrioritiesChanged.INSTANCE)
            }
        }
        monitor.cameraManager.registerAvailabilityCallback(Runnable::run, callback)
        scope.awaitClose { monitor.cameraManager.unregisterAvailabilityCallback(callback) }
    }
}

class CameraStatusMonitorBlock(@JvmField val monitor: CameraStatusMonitor, completion: Any?, @JvmField val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (monitor.statusFlow as kotlinx.coroutines.flow.Flow<CameraStatus>).collect {
            (monitor.stateFlow as kotlinx.coroutines.flow.MutableStateFlow<CameraStatus?>).value = it
        }
    }
}
