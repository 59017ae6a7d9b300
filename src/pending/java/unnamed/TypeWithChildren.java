/*
 * Serializer that also exposes the serializers of its child elements.
 */
package unnamed;

public interface TypeWithChildren extends Serializer
{
    Serializer[] children();
}
