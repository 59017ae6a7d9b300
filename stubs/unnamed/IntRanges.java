// Stands in for the kotlin.ranges functions DefaultProvider calls under this name: D is until (an
// empty range when end is not above start) and A is step, over p21 progressions.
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

public final class IntRanges {
    public static p21 D(int start, int end) {
        if (end <= start) {
            return new p21(0, -1, 1);
        }
        return new p21(start, end - 1, 1);
    }

    public static p21 A(p21 range, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        int step2 = range.step > 0 ? step : -step;
        int last = range.last;
        // The last element is the one the new step actually reaches, as IntProgression computes it.
        if (step2 > 0 ? range.first < last : range.first > last) {
            int mod = step2 > 0 ? Math.floorMod(last - range.first, step) : Math.floorMod(range.first - last, step);
            last = step2 > 0 ? last - mod : last + mod;
        }
        return new p21(range.first, last, step2);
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
            cont.continuation = handler;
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
