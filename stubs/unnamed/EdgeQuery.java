/*
 * Stands in for Compose foundation's SelectionAdjustment; variant 12 is the paragraph adjustment.
 */
package unnamed;

public final class EdgeQuery {
   public final byte variant;

   public EdgeQuery(byte variant) {
      this.variant = variant;
   }
}
