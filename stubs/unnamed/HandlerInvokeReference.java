// Stands in for the Kotlin function reference PrintJobCodec's invokeOnJobCompletion builds
// (handler::invoke, a kotlin.jvm.internal.FunctionReferenceImpl, served): the
// reference data is handed on to FunctionReferenceImpl, and invoke calls the bound JobNode's
// invoke(Throwable). The kind byte (2 there) is kept; it picks no other behaviour here.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.JobNode;

public final class HandlerInvokeReference extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public HandlerInvokeReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        ((JobNode) getBoundReceiver()).invoke((Throwable) cause);
        return Unit.INSTANCE;
    }
}
