// Stands in for kotlinx.serialization's SerialDescriptor as SharedHelpers.getClassDiscriminator names
// it: a thin interface over the real one, adding nothing.
package unnamed;

public interface TypeDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
}
