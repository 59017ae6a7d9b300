// Stands in for kotlinx.coroutines' coroutineScope under the name DragGestureHandler gives it:
// runScoped only hands on to the real CoroutineScopeKt.coroutineScope, and launch (as PointerInputNode2
// names it) to BuildersKt.launch, filling in the defaults its mask asks for. invalidateDraw stands in for
// Compose UI's invalidateDraw (a modifier node asking to be drawn again) as ShapeBorderElement and
// TextLayoutUpdater name it; nothing is drawn here, so there is nothing to ask. invalidatePointer
// (InvalidationUtils) likewise: no pointer input reaches the stand-in nodes. ownerOf is requireOwner:
// stand-in layout nodes have no owner. reportException hands on to kotlinx.coroutines'
// handleCoroutineException, as CancellableCoroutine names it, and so does handleException, as
// SharedHelpers2.deliverUndelivered names it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Coroutines {
    public static Object runScoped(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static void reportException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    public static void handleException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    public static void invalidateDraw(BaseNode node) {
    }

    public static void invalidateDraw(TextLayoutState node) {
    }

    // launch with its defaults as compiled: bit 1 of mask drops context, bit 2 drops start.
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static void invalidatePointer(PointerModifierNode node) {
    }

    public static OwnerView ownerOf(MeasuredNode node) {
        throw new IllegalStateException("LayoutNode should be attached to an owner");
    }
}
