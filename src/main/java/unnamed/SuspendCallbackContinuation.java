/*
 * Continuation that stores the resumed value and marks its label. It then re-enters
 * the delegate (a suspend function, Function1 over its continuation) with itself, so the delegate reads result and label from this same
 * instance.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendCallbackContinuation extends ContinuationImpl {
    public final Function1 delegate;
    public Object result;
    public int label;

    public SuspendCallbackContinuation(Function1 suspendCallback, Continuation completion) {
        super(completion);
        this.delegate = suspendCallback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets the sign bit and leaves the lower 31 bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.invoke(this);
    }
}
