/*
 * Stands in for Compose foundation's selection anchor (Selection.AnchorInfo): an offset in a text
 * and the text direction there.
 */
package unnamed;

public final class Span {
   public final int offset;
   public final Direction direction;

   public Span(int offset, Direction direction) {
      this.offset = offset;
      this.direction = direction;
   }
}
