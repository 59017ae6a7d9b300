// Stands in for Kotlin's KClass as CommonUtils' polymorphic lookups name it (a sealed serializer's
// base class, a value's runtime class): a holder of the real KClass that hands b (simpleName) and c
// (isInstance) on to it, equal when the classes are equal so that it can key a map.
package unnamed;

import kotlin.reflect.KClass;

public final class hy {
    public final KClass kClass;

    public hy(KClass kClass) {
        this.kClass = kClass;
    }

    public String b() {
        return kClass.getSimpleName();
    }

    public boolean c(Object value) {
        return kClass.isInstance(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof hy && kClass.equals(((hy) other).kClass);
    }

    @Override
    public int hashCode() {
        return kClass.hashCode();
    }

    @Override
    public String toString() {
        return kClass.toString();
    }
}
