/*
 * Supplies a CoroutineContextElement through its single getSerializer method.
 */
package unnamed;

public interface DescriptorProvider {
    CoroutineContextElement getSerializer();
}
