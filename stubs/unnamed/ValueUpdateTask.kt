/*
 * Stands in for the slider's value update, launched by LayoutCallback's tap (kind 1) with the
 * track fraction the tap gives. What it does with them, nothing in the first commit shows: it does
 * nothing. completion is the compiled lambda's continuation, unused here.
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
    }
}
