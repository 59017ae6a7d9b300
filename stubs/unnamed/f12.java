// Stands in for Kotlin's Reflection.getOrCreateKotlinClass (what `value::class` compiles to) as
// CommonUtils.findByClass names it: a hands the Java class on to the real one and gives the KClass
// in the hy holder.
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class f12 {
    public static hy a(Class jClass) {
        return new hy(Reflection.getOrCreateKotlinClass(jClass));
    }
}
