// Stand-in for the continuation Compose UI's NestedScrollDispatcher.dispatchPreFling builds when it
// suspends (AnimationStateHolder's fling dispatch): keeps the resume value and label, and on
// resume sets the label's sign bit and re-enters dispatchPreFling with itself.
package unnamed;

import kotlin.coroutines.Continuation;

public final class PreFlingContinuation extends Continuation2 {
    public final AnimationStateHolder owner;
    public Object result;
    public int label;

    public PreFlingContinuation(AnimationStateHolder owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.dispatchPreFling(0L, this);
    }
}
