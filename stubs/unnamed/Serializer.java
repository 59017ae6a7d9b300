// Stands in for kotlinx.serialization's KSerializer as SharedHelpers.checkDiscriminatorConflict names
// it: a real KSerializer whose descriptor is read as a TypeDescriptor.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface Serializer<T> extends KSerializer<T> {
    @Override
    TypeDescriptor getDescriptor();
}
