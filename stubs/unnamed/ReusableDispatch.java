// Stands in for kotlinx.coroutines' DispatchedContinuation (internal and final in kotlinx.coroutines,
// so nothing outside it can be one) as ExceptionCompleter reads it: the delegate of a reusable
// PendingContinuation, with its reuse-claim slot `state` (null, REUSABLE_CLAIMED while claimed, or a
// postponed cancellation cause) that ExceptionCompleter swaps through STATE_OFFSET. It resumes the
// continuation it wraps directly, with no dispatcher.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ReusableDispatch implements Continuation<Object> {
    // kotlinx.coroutines' REUSABLE_CLAIMED token: the state of one that a reusable continuation has claimed.
    public static final Marker REUSABLE_CLAIMED = new MarkerToken("REUSABLE_CLAIMED");
    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(ReusableDispatch.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile Object state;
    public final Continuation<Object> continuation;

    public ReusableDispatch(Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
