/*
 * Stands in for the Compose foundation tap-gesture pieces (the renderer) that DragGestureHandler's
 * pointer-input handler names: PointerInputScope (`PointerEventScope`), the handler's owner and the
 * callbacks it captures (`PointerScope`, `GestureCallback`), its onPress and onTap lambdas
 * (`DragGesture`, `CancelHandler`), the default onPress that does nothing (NoPressGesture,
 * `GestureSettings.DEFAULT` of type `GestureSetting`), PressGestureScopeImpl
 * (`PointerEventWrapper`) and the coroutineScope body of detectTapAndPress (`DetectGestureBlock`).
 * Called members only, plain bodies: the UI stand-in sends no pointer events, so there is no
 * gesture to detect and the body finishes at once without calling the lambdas.
 */
package unnamed

import kotlin.coroutines.Continuation

interface PointerEventScope

interface PointerScope

interface GestureCallback

/** The onPress lambda, a suspend lambda as compiled (its completion is null until it runs). */
class DragGesture(val owner: PointerScope, val onEvent: GestureCallback, completion: Continuation<*>?)

/** The onTap lambda around the handler's second callback. */
class CancelHandler(val callback: GestureCallback, kind: Byte)

/** The type of onPress: suspend PressGestureScope.(Offset) -> Unit, compiled with its continuation. */
fun interface GestureSetting : Function3<Any?, Any?, Any?, Any?>

object GestureSettings {
    @JvmField val DEFAULT: GestureSetting = GestureSetting { _, _, _ -> Unit }
}

/** The press scope detectTapAndPress hands onPress, over the pointer-input scope. */
class PointerEventWrapper(val scope: PointerEventScope)

/** The coroutineScope body of detectTapAndPress, a suspend lambda as compiled (scope, continuation). */
class DetectGestureBlock(
    val scope: PointerEventScope,
    val onPress: DragGesture,
    val onTap: CancelHandler,
    val pressScope: PointerEventWrapper,
    completion: Continuation<*>?,
    kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? = Unit
}
