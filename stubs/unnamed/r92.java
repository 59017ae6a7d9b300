// Stands in for kotlinx.serialization's SerialDescriptor as DefaultProvider's kind 18 names it (the
// element type of its empty type-parameter array); no members are called.
package unnamed;

public interface r92 {
}
