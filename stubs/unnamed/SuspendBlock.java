// Stand-in for kotlin.coroutines.jvm.internal.RestrictedSuspendLambda (the base of compiled
// restricted suspend lambdas such as sequence-builder blocks; internal to the Kotlin library, so
// Kotlin code can't name it) under the name ChunkedTraversalLambda gives it: hands everything on to
// the real one. The block writes create with its arguments the other way round
// (completion, value) and invokeSuspend with a plain Object result, so both are declared here as
// the block writes them; the real create(value, completion) hands on to the block's create.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;

public abstract class SuspendBlock extends RestrictedSuspendLambda {
    public SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation<Object> create(Continuation<Object> completion, Object value);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create((Continuation<Object>) completion, value);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
