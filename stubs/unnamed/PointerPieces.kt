/*
 * Stands in for the Compose UI pointer-input pieces (androidx.compose.ui.input.pointer, the
 * renderer) that EventDispatcher (MouseWheelScrollingLogic) names: PointerEvent
 * (`PointerEventData`: its changes, the platform event it came from, and its type, 6 being
 * Scroll; and its classification, which SyncLoopCoroutine reads as `c`), PointerEventPass, and two
 * pieces it is handed or keeps and never calls (`PointerInputNode`, `ListenerSet`); SuspendingPointerInputModifierNodeImpl implements `PointerInputNode` as its
 * PointerInputScope with Density's density and fontScale (PointerInputScope as LayoutCallback names it,
 * `PointerHost`, is its supertype). Called members only, plain bodies; the UI stand-in sends no
 * pointer events.
 */
package unnamed

import android.view.MotionEvent

class PointerEventData @JvmOverloads constructor(
    @JvmField val changes: List<Any?>,
    @JvmField val internalEvent: Any?,
    @JvmField val type: Int = 0,
) {
    /** classification: the MotionEvent classification of the platform event, 0 (none) without one. */
    val c: Int get() = (internalEvent as? MotionEvent)?.classification ?: 0
}

enum class PointerEventPass { Initial, Main, Final }

/** Also PointerInputScope's Density side, as SuspendingPointerInputModifierNodeImpl implements it: its handler's scope. */
interface PointerInputNode<T> : PointerEventScope, PointerHost {
    val density: Float
    val fontScale: Float
}

class ListenerSet<T>(val capacity: Int)
