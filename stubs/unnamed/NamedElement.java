/*
 * Stands in for the kotlinx.serialization named element DescriptorFactory.named builds.
 */
package unnamed;

public final class NamedElement {
   public final String name;
   public final ElementSourceAdapter source;

   public NamedElement(String name, ElementSourceAdapter source) {
      this.name = name;
      this.source = source;
   }
}
