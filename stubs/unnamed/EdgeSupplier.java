/*
 * Stands in for Compose foundation's lazy word-edge lookup in SelectionAdjustment: the start or end
 * of the word at the anchor, whichever lies away from the other end.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class EdgeSupplier implements Function0 {
   public final SelectionState selection;
   public final int anchor;
   public final int other;
   public final ParagraphState paragraph;
   public final kotlin.Lazy anchorLine;

   public EdgeSupplier(SelectionState selection, int anchor, int other, ParagraphState paragraph, kotlin.Lazy anchorLine) {
      this.selection = selection;
      this.anchor = anchor;
      this.other = other;
      this.paragraph = paragraph;
      this.anchorLine = anchorLine;
   }

   @Override
   public final Object invoke() {
      long range = ((Text) this.selection.source).packedRangeAt(this.anchor);
      return this.selection.positionAt(this.anchor < this.other ? (int) (range >> 32) : (int) (range & 0xffffffffL));
   }
}
