/*
 * The selection-edge helpers split out of DescriptorFactory: where a selection's start and end land
 * when it snaps to the word or, for variant 12, the paragraph around each end.
 */
package unnamed;

public final class ParagraphSelectionEdges {
   /**
    * Builds both edges with the same crossed flag, start edge first, and records whether the
    * selection was crossed.
    */
   public static final SpanBounds computeBothEdges(ParagraphState paragraph, EdgeQuery query) {
      CrossState direction = paragraph.direction();
      SelectionState selection = (SelectionState) paragraph.selection;
      boolean crossed;
      if (direction == CrossState.CROSSED) {
         crossed = true;
      } else {
         crossed = false;
      }

      return new SpanBounds(computeEdgeOffset(selection, crossed, true, query), computeEdgeOffset(selection, crossed, false, query), crossed);
   }

   /**
    * Returns a span at one end of the range containing the start or end offset; variant 12 uses
    * the surrounding line of the raw content, other variants the text's own packed range.
    */
   public static final Span computeEdgeOffset(SelectionState selection, boolean crossed, boolean isStart, EdgeQuery query) {
      int offset;
      if (isStart) {
         offset = selection.start;
      } else {
         offset = selection.base;
      }

      long range;
      switch (query.variant) {
         case 12: {
            String content = ((Text) selection.source).layoutInfo.content.value;
            // packRange puts the line start in the high half and the line end in the low half,
            // matching the extraction below.
            range = HelperPacking.packRange(PrintJobCodec.indexOfLineStart(content, offset), PrintJobCodec.indexOfLineEnd(content, offset));
            break;
         }
         default:
            range = ((Text) selection.source).packedRangeAt(offset);
            break;
      }

      // For a normal selection the start edge takes the high half; a crossed selection swaps this,
      // so its start edge takes the low half.
      boolean useStart = isStart ^ crossed;
      int zero = SpanMask.ZERO;
      return selection.positionAt((int) (useStart ? range >> 32 : range & 0xffffffffL));
   }
}
