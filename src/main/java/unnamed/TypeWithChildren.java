/*
 * Serializer that also exposes the serializers of its child elements (as kotlinx.serialization's
 * GeneratedSerializer).
 */
package unnamed;

public interface TypeWithChildren extends kotlinx.serialization.KSerializer
{
    kotlinx.serialization.KSerializer[] childSerializers();
}
