/*
 * Stands in for Compose foundation's Selection: start and end anchors and whether they cross.
 */
package unnamed;

public final class SpanBounds {
   public final Span start;
   public final Span end;
   public final boolean handlesCrossed;

   public SpanBounds(Span start, Span end, boolean handlesCrossed) {
      this.start = start;
      this.end = end;
      this.handlesCrossed = handlesCrossed;
   }
}
