/*
 * Stands in for Compose foundation's single-selectable SelectionLayout: the selection, whether the
 * text runs right to left, and how its ends lie.
 */
package unnamed;

public final class ParagraphState {
   public final boolean rtl;
   public final Object selection;

   public ParagraphState(boolean rtl, SelectionState selection) {
      this.rtl = rtl;
      this.selection = selection;
   }

   public final CrossState direction() {
      SelectionState info = (SelectionState) this.selection;
      return info.start < info.base ? CrossState.NOT_CROSSED : info.start > info.base ? CrossState.CROSSED : CrossState.COLLAPSED;
   }
}
