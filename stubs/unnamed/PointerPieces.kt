/*
 * Stands in for the Compose UI pointer-input pieces (androidx.compose.ui.input.pointer, the
 * renderer) that EventDispatcher (MouseWheelScrollingLogic) names: PointerEvent
 * (`PointerEventData`: its changes, the platform event it came from, and its type, 6 being
 * Scroll), PointerEventPass, and two pieces it is handed or keeps and never calls
 * (`PointerInputNode`, `ListenerSet`). Called members only, plain bodies; the UI stand-in sends no
 * pointer events.
 */
package unnamed

class PointerEventData @JvmOverloads constructor(
    @JvmField val changes: List<Any?>,
    @JvmField val internalEvent: Any?,
    @JvmField val type: Int = 0,
)

enum class PointerEventPass { Initial, Main, Final }

interface PointerInputNode<T>

class ListenerSet<T>(val capacity: Int)
