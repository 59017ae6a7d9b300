/*
 * Stands in for the kotlinx.serialization element source that DescriptorFactory.named wraps.
 */
package unnamed;

public interface ElementSource {
}
