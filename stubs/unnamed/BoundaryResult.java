/*
 * Stands in for androidx.emoji2's boundary result: where the emoji at an offset ends.
 */
package unnamed;

public final class BoundaryResult {
   public final int end;

   public BoundaryResult(int end) {
      this.end = end;
   }
}
