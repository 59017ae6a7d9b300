package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A shutter button's click: kind 0 takes one photo, kind 1 a strip of three, in the screen's scope. */
class CaptureAction(val provider: CoroutineScope, val controller: PhotoBoothController, val kind: Byte) : () -> Unit {
    override fun invoke() {
        provider.launch { controller.runCapture(kind == 1.toByte()) }
    }
}
