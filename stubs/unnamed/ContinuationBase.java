// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (the base of compiled suspend
// functions' continuations; internal to the Kotlin library) as ContinuationHolder extends it:
// invokeSuspend is handed on to continueWith, the name ContinuationHolder gives it; everything else
// is the real one's.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object continueWith(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return continueWith(result);
    }
}
