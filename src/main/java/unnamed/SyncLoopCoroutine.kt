/*
 * Builds suspend pointer-input lambdas over PointerHandler. Each lambda reads events from a chosen pass and
 * reports its outcome through a callback or a tracker.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

// Runs the block for each gesture while the context is active, waiting for all pointers to be up in between.
fun repeatWhileActive(context: CoroutineContext, block: suspend PointerHandler.() -> Unit): suspend PointerHandler.() -> Unit = {
    while (context.isActive) {
        try {
            block()
            PrintUtil.awaitPointersReleased(this, PointerEventPass.Final)
        } catch (e: CancellationException) {
            // A cancellation is swallowed while the context is still active, and the loop starts
            // again. It is rethrown only once the context is inactive.
            if (!context.isActive) throw e
            PrintUtil.awaitPointersReleased(this, PointerEventPass.Final)
        }
    }
}

// Reports a press on the first down and a release once that pointer is no longer pressed.
fun trackPress(tracker: PressTracker): suspend PointerHandler.() -> Unit = {
    val down = awaitFirstDown(this)
    tracker.onPress()
    do {
        // Keeps reading Main-pass events while some change matches the first down and has d set.
        val event = b(PointerEventPass.Main)
    } while (event.changes.any { PointerId.areEqual((it as PointerInputChange).id, down.id) && it.pressed })
    tracker.onRelease()
}

fun watchLongPress(pass: PointerEventPass, setResult: (Any) -> Unit): suspend PointerHandler.() -> Unit = {
    while (true) {
        val event = b(pass)
        val changes = event.changes as List<PointerInputChange>
        // The checks run in order, and the first match sets the result and ends the loop: Released,
        // then Success, then Canceled.
        if (changes.all { PointerUtils.changedToUp(it) }) {
            setResult(LongPressResult.Released(changes[0]))
            break
        }
        if (event.c == 2) {
            setResult(LongPressResult.Success)
            break
        }
        if (changes.any { it.isConsumed || PointerUtils.isOutOfBounds(it, this.pointerHandler.eventTime, this.extendedTouchPadding) }) {
            setResult(LongPressResult.Canceled)
            break
        }
        // A consumption on the final pass also cancels.
        val finalEvent = b(PointerEventPass.Final)
        if (finalEvent.changes.any { (it as PointerInputChange).isConsumed }) {
            setResult(LongPressResult.Canceled)
            break
        }
    }
}
