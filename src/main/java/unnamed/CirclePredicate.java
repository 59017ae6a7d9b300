/*
 * The disc test PixelGrid.drawCircle scans with: a point counts when it lies no farther than r
 * from the centre.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CirclePredicate implements Function2 {
   public final double cx;
   public final double cy;
   public final double r;
   public final byte kind;

   public CirclePredicate(double cx, double cy, double r, byte kind) {
      this.cx = cx;
      this.cy = cy;
      this.r = r;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object x, Object y) {
      double dx = ((Number) x).doubleValue() - this.cx;
      double dy = ((Number) y).doubleValue() - this.cy;
      return dx * dx + dy * dy <= this.r * this.r;
   }
}
