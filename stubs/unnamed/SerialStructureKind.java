// Stands in for kotlinx.serialization's StructureKind as DefaultProvider's kind 18 names it: CLASS
// and OBJECT, each wrapping the real kind; it is a DescriptorKind (SerialKind).
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

public final class SerialStructureKind implements DescriptorKind {
    public static final SerialStructureKind CLASS = new SerialStructureKind(StructureKind.CLASS.INSTANCE);
    public static final SerialStructureKind OBJECT = new SerialStructureKind(StructureKind.OBJECT.INSTANCE);
    public final SerialKind kind;

    public SerialStructureKind(SerialKind kind) {
        this.kind = kind;
    }
}
