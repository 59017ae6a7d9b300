/*
 * Stands in for Compose foundation's lazy line lookup in SelectionAdjustment: the line of the
 * offset in the selection's text.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BoundsSupplier implements Function0 {
   public final SelectionState selection;
   public final int offset;
   public final byte kind;

   public BoundsSupplier(SelectionState selection, int offset, byte kind) {
      this.selection = selection;
      this.offset = offset;
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      return ((Text) this.selection.source).paragraphs.lineForOffset(this.offset);
   }
}
