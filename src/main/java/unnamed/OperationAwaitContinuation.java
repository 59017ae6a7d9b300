/*
 * Holds the resume state for a suspended PendingOperation.result.await call; invokeSuspend records the
 * result, flags label with its sign bit and calls await again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class OperationAwaitContinuation extends ContinuationImpl {
    public Object savedState;
    public CoroutineScope scope;
    public final PendingOperation owner;
    public Object result;
    public int label;

    public OperationAwaitContinuation(PendingOperation operation, Continuation<Object> continuation) {
        super(continuation);
        this.owner = operation;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        return owner.result.await(this);
    }
}
