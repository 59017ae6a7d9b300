// Stands in for kotlinx.serialization's StructureKind as DefaultProvider's kind 18 names it: b is
// CLASS and e is OBJECT, each wrapping the real kind; it is a z01 (SerialKind).
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

public final class gg2 implements z01 {
    public static final gg2 b = new gg2(StructureKind.CLASS.INSTANCE);
    public static final gg2 e = new gg2(StructureKind.OBJECT.INSTANCE);
    public final SerialKind kind;

    public gg2(SerialKind kind) {
        this.kind = kind;
    }
}
