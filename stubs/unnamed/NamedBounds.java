/*
 * Stands in for Compose foundation's ValueInsets: named window insets holding their values.
 */
package unnamed;

public final class NamedBounds {
   public IntBounds value;
   public final String name;

   public NamedBounds(IntBounds value, String name) {
      this.value = value;
      this.name = name;
   }
}
