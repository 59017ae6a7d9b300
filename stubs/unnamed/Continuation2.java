// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (the base of compiled suspend
// functions' continuations; internal to the Kotlin library, so Kotlin code can't name it) under the
// name the first commit gives it: hands everything on to the real one.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation<Object> completion) {
        super(completion);
    }
}
