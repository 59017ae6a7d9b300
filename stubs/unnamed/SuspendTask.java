// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (the base of compiled suspend lambdas;
// internal to the Kotlin library, so Kotlin code can't name it) under the name QueuePollingLambda
// gives it: hands everything on to the real one. The lambda writes invokeSuspend with a plain Object
// result, so it is declared here as the lambda writes it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendTask extends SuspendLambda {
    public SuspendTask(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
