/*
 * Stands in for the Compose foundation gesture pieces (androidx.compose.foundation.gestures, the
 * renderer) that SyncLoopCoroutine names: awaitFirstDown with its defaults (unconsumed
 * downs on the Main pass), the observer a press detector reports the first down and its release to
 * (`PressTracker`), and the outcome of waiting for a long press, LongPressResult: Released with the
 * change that went up, Success and Canceled. Called members only,
 * plain bodies; the UI stand-in sends no pointer events.
 */
package unnamed

/**
 * awaitFirstDown(requireUnconsumed = true, pass = Main): reads Main-pass events until one where
 * every change went down unconsumed (not pressed before, pressed now), and returns its first change.
 */
suspend fun awaitFirstDown(scope: PointerHandler): PointerInputChange {
    var event: PointerEventData
    do {
        event = scope.b(PointerEventPass.Main)
    } while (!event.changes.all { (it as PointerInputChange).let { change -> !change.consumed && !change.previousPressed && change.pressed } })
    return event.changes[0] as PointerInputChange
}

/** The observer told of the first down (onPress) and of that pointer's release (onRelease). */
interface PressTracker {
    fun onPress()
    fun onRelease()
}

sealed class LongPressResult {
    /** Every pointer went up before the long press; the first change that went up. */
    class Released(@JvmField val finalUpChange: PointerInputChange) : LongPressResult()

    object Success : LongPressResult()

    object Canceled : LongPressResult()
}
