// Stands in for kotlinx.serialization's throwSubtypeNotRegistered (a polymorphic serializer found no
// serializer for a subclass name) as CommonUtils' polymorphic lookups name it: K hands on to the
// real one, which throws its SerializationException.
package unnamed;

import kotlinx.serialization.internal.AbstractPolymorphicSerializerKt;

public final class e5 {
    public static void K(hy baseClass, String subClassName) {
        AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(subClassName, baseClass.kClass);
    }
}
