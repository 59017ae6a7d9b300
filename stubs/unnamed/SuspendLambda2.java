// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (the base of compiled suspend lambdas;
// internal to the Kotlin library, so Kotlin code can't name it) as TemplateValueReader extends it:
// invokeSuspend is handed on to parseValue, the name TemplateValueReader gives it; everything else
// is the real one's.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendLambda2 extends SuspendLambda {
    @SuppressWarnings("unchecked")
    public SuspendLambda2(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    public abstract Object parseValue(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return parseValue(result);
    }
}
