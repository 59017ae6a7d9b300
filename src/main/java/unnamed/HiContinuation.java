/*
 * Carries the resume state for a suspended PointerHandler.handle call: invokeSuspend stores the
 * incoming result, sets the sign bit of label and re-enters handle, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;

public final class HiContinuation extends ContinuationImpl {
    public Job state;
    public final PointerHandler owner;
    public Object result;
    public int label;

    public HiContinuation(PointerHandler pointerHandler, Continuation completion) {
        super(completion);
        this.owner = pointerHandler;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        return owner.handle(0L, null, this);
    }
}
