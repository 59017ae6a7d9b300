// Stands in for kotlinx.coroutines' StackFrameContinuation (kotlinx.coroutines.flow.internal,
// package-private there) under the name PrintUtil's runInContextUndispatched gives it: the block's
// continuation runs in the given context and hands every resume on to the caller's continuation,
// which it also reports as its caller frame.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class FrameContinuation implements Continuation<Object>, CoroutineStackFrame {
    private final Continuation<Object> uCont;
    private final CoroutineContext context;

    public FrameContinuation(Continuation<Object> uCont, CoroutineContext context) {
        this.uCont = uCont;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        uCont.resumeWith(result);
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return uCont instanceof CoroutineStackFrame ? (CoroutineStackFrame) uCont : null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }
}
