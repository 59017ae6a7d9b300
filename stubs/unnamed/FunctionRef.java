// Stands in for the Kotlin function reference SharedHelpers.buildSegmentList builds
// (collector::addFilter, a kotlin.jvm.internal.FunctionReferenceImpl, served): the merged reference
// class CallbackDispatcher is, under another name (CallbackDispatcher is final, so this can't be
// one); invoke hands on to a CallbackDispatcher of the same reference and kind (10: addFilter).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FunctionRef extends FunctionReferenceImpl implements Function1 {
    public final CallbackDispatcher dispatcher;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.dispatcher = new CallbackDispatcher(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke(Object value) {
        return dispatcher.invoke(value);
    }
}
