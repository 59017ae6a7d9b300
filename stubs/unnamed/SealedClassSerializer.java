// Stands in for kotlinx.serialization's SealedClassSerializer (final, its maps private) as
// CommonUtils' polymorphic lookups (findByName, findByClass) read it: the base class and the
// subclass serializers keyed by runtime class (class2Serializer) and by serial name
// (serialName2Serializer), as built for it.
package unnamed;

import java.util.Map;
import kotlin.reflect.KClass;

public final class SealedClassSerializer {
    public final KClass baseClass;
    public final Map class2Serializer;
    public final Map serialName2Serializer;

    public SealedClassSerializer(KClass baseClass, Map class2Serializer, Map serialName2Serializer) {
        this.baseClass = baseClass;
        this.class2Serializer = class2Serializer;
        this.serialName2Serializer = serialName2Serializer;
    }
}
