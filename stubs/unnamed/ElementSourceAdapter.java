/*
 * Stands in for the kotlinx.serialization wrapper DescriptorFactory.named puts around its source.
 */
package unnamed;

public final class ElementSourceAdapter {
   public final ElementSource source;

   public ElementSourceAdapter(ElementSource source) {
      this.source = source;
   }
}
