/*
 * Pointer input handler that, each time it is invoked for a pointer event scope, builds a fresh
 * drag gesture around the owner and event callback and a cancel handler around the cancel
 * callback. It then runs gesture detection over both inside a scoped coroutine, returning the
 * suspension marker while detection is suspended and the unit value once it finishes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScopeKt;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final PointerScope owner;
    public final GestureCallback onEvent;
    public final GestureCallback onCancel;

    public DragGestureHandler(final PointerScope pointerScope, final GestureCallback onEvent, final GestureCallback onCancel) {
        this.owner = pointerScope;
        this.onEvent = onEvent;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(final PointerEventScope pointerEventScope, final Continuation continuation) {
        final DragGesture dragGesture = new DragGesture(this.owner, this.onEvent, null);
        final CancelHandler child = new CancelHandler(this.onCancel, (byte) 7);
        final GestureSetting defaults = GestureSettings.DEFAULT;
        final Unit unit = Unit.INSTANCE;
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final Object o = CoroutineScopeKt.coroutineScope(new DetectGestureBlock(pointerEventScope, dragGesture, child, new PointerEventWrapper(pointerEventScope), null, (byte) 4), continuation);
        // Any result other than the suspension marker becomes the unit value, so the detection
        // block's own return value never reaches the caller.
        if (o != suspended) {
            return unit;
        }
        return o;
    }
}
