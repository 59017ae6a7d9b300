// Stands in for kotlinx.serialization's SerialDescriptor as DefaultProvider's kind 18 names it (the
// element type of its empty type-parameter array) and PrintJobCodec.throwMissingFields reads it: a is
// the serial name and f the name of the element at an index.
package unnamed;

public interface r92 {
    String a();

    String f(int index);
}
