/*
 * Stand-ins for camera2-pipe's 3A pieces ThreeAControl names: the graph session (its closed flag and its
 * 3A controller), the controller's update, and the AF/AE/AWB modes and 3A result it only passes on.
 * Called members only, plain bodies.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class AfMode
class AeMode
class AwbMode
class Result3A

class Controller3A {
    fun update(afMode: AfMode?, aeMode: AeMode?, awbMode: AwbMode?, flashMode: Any?, aeRegions: List<*>?, afRegions: List<*>?, awbRegions: List<*>?): Result3A? = null
}

class CameraGraphSession {
    @JvmField val closed = AtomicBoolean(false)
    @JvmField val controller3A = Controller3A()
}
