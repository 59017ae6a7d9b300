/*
 * Builds suspend pointer-input lambdas over hi2. Each lambda reads events from a chosen pass and
 * reports its outcome through a callback or a tracker.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive
// The pointer-input scope is the node's handler coroutine (Compose's AwaitPointerEventScope), its
// passes Compose's PointerEventPass.
import unnamed.PointerHandler as hi2
import unnamed.PointerEventPass as wu1

// Runs the block for each gesture while the context is active, waiting for all pointers to be up in between.
fun repeatWhileActive(context: CoroutineContext, block: suspend hi2.() -> Unit): suspend hi2.() -> Unit = {
    while (context.isActive) {
        try {
            block()
            PrintUtil.awaitPointersReleased(this, wu1.Final)
        } catch (e: CancellationException) {
            // A cancellation is swallowed while the context is still active, and the loop starts
            // again. It is rethrown only once the context is inactive.
            if (!context.isActive) throw e
            PrintUtil.awaitPointersReleased(this, wu1.Final)
        }
    }
}

// Reports a press on the first down and a release once that pointer is no longer pressed.
fun trackPress(tracker: PressTracker): suspend hi2.() -> Unit = {
    val down = kj2.a(this)
    tracker.onPress()
    do {
        // Keeps reading Main-pass events while some change matches the first down and has d set.
        val event = b(wu1.Main)
    } while (event.changes.any { PointerId.areEqual((it as PointerInputChange).id, down.id) && it.pressed })
    tracker.onRelease()
}

fun watchLongPress(pass: wu1, setResult: (Any) -> Unit): suspend hi2.() -> Unit = {
    while (true) {
        val event = b(pass)
        val changes = event.changes as List<PointerInputChange>
        // The checks run in order, and the first match sets the result and ends the loop: cd1,
        // then dd1.a, then bd1.a.
        if (changes.all { PointerUtils.changedToUp(it) }) {
            setResult(cd1(changes[0]))
            break
        }
        if (event.c == 2) {
            setResult(dd1.a)
            break
        }
        if (changes.any { it.isConsumed || PointerUtils.isOutOfBounds(it, this.pointerHandler.eventTime, this.extendedTouchPadding) }) {
            setResult(bd1.a)
            break
        }
        // A consumption on the final pass also cancels.
        val finalEvent = b(wu1.Final)
        if (finalEvent.changes.any { (it as PointerInputChange).isConsumed }) {
            setResult(bd1.a)
            break
        }
    }
}
