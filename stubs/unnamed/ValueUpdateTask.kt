/*
 * Stands in for the slider's value update, launched by LayoutCallback's tap (kind 1) with the
 * track fraction the tap gives: it sets the state's value to that fraction. completion is the
 * compiled lambda's continuation, unused here.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ValueUpdateTask(
    @JvmField val state: DragValueState,
    @JvmField val fraction: Float,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = fraction
    }
}
