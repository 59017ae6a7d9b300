/*
 * Serializer that also exposes the serializers of its child elements.
 */
package unnamed;

public interface TypeWithChildren extends kotlinx.serialization.KSerializer
{
    kotlinx.serialization.KSerializer[] children();
}
