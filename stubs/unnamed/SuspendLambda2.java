// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda as TemplateValueReader extends it: SuspendTask
// under that name, with invokeSuspend handed on to parseValue, the name TemplateValueReader gives it.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda2 extends SuspendTask {
    @SuppressWarnings("unchecked")
    public SuspendLambda2(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    public abstract Object parseValue(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return parseValue(result);
    }
}
