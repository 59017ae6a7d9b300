// Stands in for kotlinx.coroutines.CancellableContinuationImpl (served; internal there, public in
// bytecode) under the name CommonUtils' awaitFuture gives it: the CancellableContinuation stand-in,
// built from the resume mode and the intercepted continuation; r is getResult and v is
// invokeOnCancellation.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public class uv extends CancellableContinuation {
    public uv(int resumeMode, Continuation delegate) {
        super(resumeMode, delegate);
    }

    public final Object r() {
        return getResult();
    }

    public final void v(Function1<? super Throwable, Unit> handler) {
        invokeOnCancellation(handler);
    }
}
