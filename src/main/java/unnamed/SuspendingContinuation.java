/*
 * Resumes a suspend task (a Function1 over its continuation): invokeSuspend stores the resumed value, sets the sign bit of label, and
 * re-enters owner.invoke with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public final Function1 owner;
    public int label;

    public SuspendingContinuation(Function1 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(this);
    }
}
