// Stands in for the Kotlin function reference PrintJobCodec's invokeOnJobCompletion builds
// (handler::invoke, a kotlin.jvm.internal.FunctionReferenceImpl, served) under the name g: the
// reference data is handed on to FunctionReferenceImpl, and invoke calls the bound b41's
// invoke(Throwable). The kind byte (2 there) is kept; it picks no other behaviour here.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class g extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public g(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        ((b41) getBoundReceiver()).invoke((Throwable) cause);
        return Unit.INSTANCE;
    }
}
