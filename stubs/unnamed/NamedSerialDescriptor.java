// Stands in for kotlinx.serialization's SerialDescriptor as DefaultProvider's kind 18 names it (the
// element type of its empty type-parameter array) and PrintJobCodec.throwMissingFields reads it:
// getSerialName gives the serial name and getElementName the name of the element at an index.
package unnamed;

public interface NamedSerialDescriptor {
    String getSerialName();

    String getElementName(int index);
}
