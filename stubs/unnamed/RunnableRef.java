// Stands in for the Kotlin function reference `runnable::run` ExecutorAdapter hands to the view's
// out-of-frame executor (kotlin.jvm.internal.FunctionReferenceImpl; the last argument is the
// merged class's kind).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RunnableRef extends FunctionReferenceImpl implements Function0 {
    public RunnableRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((Runnable) getBoundReceiver()).run();
        return Unit.INSTANCE;
    }
}
