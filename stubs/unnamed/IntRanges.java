// Stands in for the kotlin.ranges functions DefaultProvider calls under this name: D is until (an
// empty range when end is not above start) and A is step, over IntProgressionRange progressions.
// runSuspend stands in for the Compose foundation suspend function over an AwaitPointerEventScope (the
// pointer handler) that PointerHandlerContinuation re-enters; nothing in the first commit says which
// one, so it does the plainest thing the continuation's fields imply: it awaits the handler's next
// pointer event on the Main pass (awaitPointerEvent's default), keeping the handler in the
// continuation while it waits, and returns that event.
// runFloatSuspend stands in for the Compose animation suspend function over a float that
// FloatSuspendContinuation re-enters; nothing in the first commit says which one or what it returns,
// so it does the plainest thing the continuation's field implies: it keeps an AnimationState
// starting at the float in the continuation and, with no animation-core to run it (as AnimationRunner
// in OffsetAnimationPieces.kt), returns at once with Unit.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class IntRanges {
    public static IntProgressionRange D(int start, int end) {
        IntRange range = RangesKt.until(start, end);
        return new IntProgressionRange(range.getFirst(), range.getLast(), 1);
    }

    public static IntProgressionRange A(IntProgressionRange range, int step) {
        IntProgression stepped = RangesKt.step(IntProgression.Companion.fromClosedRange(range.first, range.last, range.step), step);
        return new IntProgressionRange(stepped.getFirst(), stepped.getLast(), stepped.getStep());
    }

    public static Object runSuspend(PointerHandler handler, Continuation continuation) {
        PointerHandlerContinuation cont;
        if (continuation instanceof PointerHandlerContinuation && (((PointerHandlerContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (PointerHandlerContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new PointerHandlerContinuation(continuation);
        }
        Object result = cont.result;
        ResultKt.throwOnFailure(result);
        if (cont.label == 0) {
            cont.handler = handler;
            cont.label = 1;
            result = handler.awaitEvent(PointerEventPass.Main, cont);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return result;
    }

    public static Object runFloatSuspend(Object target, float value, Continuation continuation) {
        FloatSuspendContinuation cont;
        if (continuation instanceof FloatSuspendContinuation && (((FloatSuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (FloatSuspendContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new FloatSuspendContinuation(continuation);
        }
        ResultKt.throwOnFailure(cont.result);
        if (cont.label == 0) {
            cont.continuation = new AnimationState(Float.valueOf(value), null, null, Long.MIN_VALUE);
        }
        return Unit.INSTANCE;
    }
}
