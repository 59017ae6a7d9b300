// Stands in for kotlinx.serialization's SerialKind as PrintJobCodec.buildSerialDescriptor names it:
// the kind a descriptor is built with; SerialStructureKind (StructureKind) is one. Its callers use no
// member.
package unnamed;

public interface DescriptorKind {
}
