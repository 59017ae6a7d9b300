// Stand-in for the continuation Compose UI's NestedScrollDispatcher.dispatchPostFling builds when it
// suspends (AnimationStateHolder's fling dispatch): keeps the resume value and label, and on
// resume sets the label's sign bit and re-enters dispatchPostFling with itself.
package unnamed;

import kotlin.coroutines.Continuation;

public final class PostFlingContinuation extends Continuation2 {
    public final AnimationStateHolder owner;
    public Object result;
    public int label;

    public PostFlingContinuation(AnimationStateHolder owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.dispatchPostFling(0L, 0L, this);
    }
}
