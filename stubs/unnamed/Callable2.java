// Stands in for kotlin.jvm.functions.Function2 as DualModeAction names it (a restart scope's
// (composer, changed) block): the real interface, nothing added.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Callable2 extends Function2<Object, Object, Object> {
}
