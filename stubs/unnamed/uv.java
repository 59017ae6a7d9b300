// Stands in for kotlinx.coroutines.CancellableContinuationImpl (served; internal there, public in
// bytecode) under the name CommonUtils' awaitFuture gives it: built from the resume mode and the
// intercepted continuation, handed on to the real class; r is getResult and v is
// invokeOnCancellation.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public class uv extends CancellableContinuationImpl<Object> {
    public uv(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final Object r() {
        return getResult();
    }

    public final void v(Function1<? super Throwable, Unit> handler) {
        invokeOnCancellation(handler);
    }
}
