/*
 * A function object whose caseId selects one of three behaviours over shared fields. Case 0 draws
 * a crop overlay with corner handles, case 1 turns a touch into a CropDragState, and any other id
 * writes character bounding boxes of a text paragraph into a float array. The four-argument
 * constructor always builds case 1; the five-argument one takes any id and its arguments in the
 * order target, density, boundsState. The meaning of sizePacked and the three Object fields
 * depends on the case, and each case casts them to the types it expects, so a mismatched
 * constructor call fails with ClassCastException in invoke.
 */
package unnamed;

import android.text.Layout;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Iterator;
import java.util.List;

public final class TextSelectionFunction implements Function1<Object, Object> {
   /**
    * 0 selects drawing, 1 selects touch handling, and any other value selects the character-box
    * writer.
    */
   public final byte caseId;
   /**
    * In cases 0 and 1 the high 32 bits hold the float bits of the width and the low 32 bits those
    * of the height. In the default case the value is read as a PackedRange of text offsets.
    */
   public final long sizePacked;
   public final Object target;
   public final Object density;
   public final Object boundsState;

   /**
    * dragState goes into target and bounds into boundsState, matching the casts in case 1.
    */
   public TextSelectionFunction(long size, Density scale, MutableState bounds, MutableState dragState) {
      this.caseId = 1;
      this.sizePacked = size;
      this.density = scale;
      this.boundsState = bounds;
      this.target = dragState;
   }

   @Override
   public final Object invoke(Object obj) {
      byte caseId = this.caseId;
      Unit unit = Unit.INSTANCE;
      Object boundsValue = this.boundsState;
      Object densityValue = this.density;
      Object targetValue = this.target;
      long size = this.sizePacked;
      switch(caseId) {
         case 0: {
            // Draws the dimmed area outside the crop rectangle, its frame and the corner handles.
            SolidColor brush = (SolidColor)targetValue;
            Density scale = (Density)densityValue;
            Offset[] corners = new Offset[4];
            State bounds = (MutableState)boundsValue;
            DrawingScope scope = (DrawingScope)obj;
            scope.getClass();
            // CropSize holds fractions of the size, so each edge is the fraction times the width
            // or height: left 0.25 and width 0.5 on a width of 400 give edges at 100 and 300.
            double left = ((CropSize)bounds.getValue()).left;
            int widthBits = (int)(size >> 32);
            float rectLeft = (float)(left * Float.intBitsToFloat(widthBits));
            double top = ((CropSize)bounds.getValue()).top;
            int heightBits = (int)(size & 0xffffffffL);
            float rectTop = (float)(top * Float.intBitsToFloat(heightBits));
            float rectRight = (float)((((CropSize)bounds.getValue()).left + ((CropSize)bounds.getValue()).width) * Float.intBitsToFloat(widthBits));
            float rectBottom = (float)((((CropSize)bounds.getValue()).top + ((CropSize)bounds.getValue()).height) * Float.intBitsToFloat(heightBits));
            Bounds rect = new Bounds(rectLeft, rectTop, rectRight, rectBottom);
            PathWrapper path = PathFactory.create();
            // The path holds the whole canvas and then the crop rectangle. With fill type 1 the
            // fill covers the canvas but leaves the crop rectangle open.
            PathWrapper.addRect(path, Bounds.of(0L, scope.getSize()));
            PathWrapper.addRect(path, rect);
            path.setFillType(1);
            DrawingScope.drawPathDefault(scope, path, brush, 0.0F, null, 60);
            long frameTopLeft = rect.topLeft();
            long frameSize = rect.size();
            float factor = scale.density;
            // The frame is drawn twice, first with a stroke of 3 times the density factor and then
            // with 1 times it in a second colour, so the thin line sits over the wide one.
            DrawingScope.drawRectDefault(scope, -4294967296L, frameTopLeft, frameSize, new Stroke(3.0F * factor, 0.0F, 0, 0, null, 30), 104);
            long outlineTopLeft = rect.topLeft();
            long outlineSize = rect.size();
            float thinWidth = 1.0F * factor;
            DrawingScope.drawRectDefault(scope, -72057594037927936L, outlineTopLeft, outlineSize, new Stroke(thinWidth, 0.0F, 0, 0, null, 30), 104);
            // Each handle is a square of side 9 times the density factor, centred on a corner.
            // With factor 2 it is 18 wide and starts 9 to the left of and above the corner.
            float handleSize = 9.0F * factor;
            long topLeft = rect.topLeft();
            corners[0] = new Offset(topLeft);
            // Packs a point with the x float bits in the high half and the y float bits in the low
            // half, the same layout Offset.packedValue is read with in case 1.
            long topRight = (long)Float.floatToRawIntBits(rectRight) << 32 | Float.floatToRawIntBits(rectTop) & 0xffffffffL;
            corners[1] = new Offset(topRight);
            long bottomLeft = (long)Float.floatToRawIntBits(rectLeft) << 32 | Float.floatToRawIntBits(rectBottom) & 0xffffffffL;
            corners[2] = new Offset(bottomLeft);
            long bottomRight = rect.bottomRight();
            corners[3] = new Offset(bottomRight);
            for (Offset corner : (List<Offset>)ArraysKt.asList(corners)) {
               long cornerValue = corner.packedValue;
               float halfHandle = handleSize / 2.0F;
               // Each handle is first filled, with no stroke style, then outlined with the thin
               // stroke.
               DrawingScope.drawRectDefault(
                  scope,
                  -4294967296L,
                  Offset.minus(cornerValue, (long)Float.floatToRawIntBits(halfHandle) << 32 | Float.floatToRawIntBits(halfHandle) & 0xffffffffL),
                  (long)Float.floatToRawIntBits(handleSize) << 32 | Float.floatToRawIntBits(handleSize) & 0xffffffffL,
                  null,
                  120
               );
               DrawingScope.drawRectDefault(
                  scope,
                  -72057594037927936L,
                  Offset.minus(cornerValue, (long)Float.floatToRawIntBits(halfHandle) << 32 | Float.floatToRawIntBits(halfHandle) & 0xffffffffL),
                  (long)Float.floatToRawIntBits(handleSize) << 32 | Float.floatToRawIntBits(handleSize) & 0xffffffffL,
                  new Stroke(thinWidth, 0.0F, 0, 0, null, 30),
                  104
               );
            }

            return unit;
         }
         case 1: {
            // Picks the nearest corner handle within reach, otherwise a move or a new selection.
            Density scale = (Density)densityValue;
            Pair[] handles = new Pair[4];
            State bounds = (MutableState)boundsValue;
            MutableState dragState = (MutableState)targetValue;
            Offset touch = (Offset)obj;
            // Rebuilds the same on-screen rectangle and corners as case 0, so what is hit-tested
            // matches what is drawn.
            double left = ((CropSize)bounds.getValue()).left;
            int widthBits = (int)(size >> 32);
            float rectLeft = (float)(left * Float.intBitsToFloat(widthBits));
            double top = ((CropSize)bounds.getValue()).top;
            int heightBits = (int)(size & 0xffffffffL);
            float rectTop = (float)(top * Float.intBitsToFloat(heightBits));
            float rectRight = (float)((((CropSize)bounds.getValue()).left + ((CropSize)bounds.getValue()).width) * Float.intBitsToFloat(widthBits));
            float rectBottom = (float)((((CropSize)bounds.getValue()).top + ((CropSize)bounds.getValue()).height) * Float.intBitsToFloat(heightBits));
            Bounds rect = new Bounds(rectLeft, rectTop, rectRight, rectBottom);
            long topLeft = rect.topLeft();
            Offset topLeftOffset = new Offset(topLeft);
            handles[0] = new Pair("tl", topLeftOffset);
            long topRight = (long)Float.floatToRawIntBits(rectRight) << 32 | Float.floatToRawIntBits(rectTop) & 0xffffffffL;
            Offset topRightOffset = new Offset(topRight);
            handles[1] = new Pair("tr", topRightOffset);
            long bottomLeft = (long)Float.floatToRawIntBits(rectLeft) << 32 | Float.floatToRawIntBits(rectBottom) & 0xffffffffL;
            Offset bottomLeftOffset = new Offset(bottomLeft);
            handles[2] = new Pair("bl", bottomLeftOffset);
            long bottomRight = rect.bottomRight();
            Offset bottomRightOffset = new Offset(bottomRight);
            handles[3] = new Pair("br", bottomRightOffset);
            // Finds the corner with the smallest Euclidean distance to the touch. The strict
            // comparison keeps the earlier corner on a tie, in the order tl, tr, bl, br.
            Iterator iterator = ArraysKt.asList(handles).iterator();
            if (iterator.hasNext()) {
               Object nearest = iterator.next();
               if (iterator.hasNext()) {
                  Pair firstHandle = (Pair)nearest;
                  float handleX = Float.intBitsToFloat((int)(((Offset)firstHandle.getSecond()).packedValue >> 32));
                  long touchValue = touch.packedValue;
                  int touchXBits = (int)(touchValue >> 32);
                  float deltaX = handleX - Float.intBitsToFloat(touchXBits);
                  float handleY = Float.intBitsToFloat((int)(((Offset)firstHandle.getSecond()).packedValue & 0xffffffffL));
                  int touchYBits = (int)(touchValue & 0xffffffffL);
                  float nearestDistance = (float)Math.hypot(deltaX, handleY - Float.intBitsToFloat(touchYBits));

                  do {
                     Object candidate = iterator.next();
                     Pair candidateHandle = (Pair)candidate;
                     float distance = (float)Math.hypot(
                        Float.intBitsToFloat((int)(((Offset)candidateHandle.getSecond()).packedValue >> 32)) - Float.intBitsToFloat(touchXBits),
                        Float.intBitsToFloat((int)(((Offset)candidateHandle.getSecond()).packedValue & 0xffffffffL)) - Float.intBitsToFloat(touchYBits)
                     );
                     if (Float.compare(nearestDistance, distance) > 0) {
                        nearestDistance = distance;
                        nearest = candidate;
                     }
                  } while (iterator.hasNext());
               }

               // Recomputes the winner's distance and compares it with 24 times the density
               // factor. With factor 2, a touch within 48 of a corner grabs that corner; otherwise
               // a touch inside the rectangle moves it and one outside starts a new selection.
               Pair handle = (Pair)nearest;
               float handleX = Float.intBitsToFloat((int)(((Offset)handle.getSecond()).packedValue >> 32));
               long touchValue = touch.packedValue;
               int touchXBits = (int)(touchValue >> 32);
               float deltaX = handleX - Float.intBitsToFloat(touchXBits);
               float handleY = Float.intBitsToFloat((int)(((Offset)handle.getSecond()).packedValue & 0xffffffffL));
               int touchYBits = (int)(touchValue & 0xffffffffL);
               String mode = (float)Math.hypot(deltaX, handleY - Float.intBitsToFloat(touchYBits)) <= 24.0F * scale.density
                  ? (String)handle.getFirst()
                  : (rect.contains(touchValue) ? "move" : "new");
               // Stores the touch as a fraction of the size, so x 200 on a width of 400 becomes
               // 0.5, matching the fractional CropSize units.
               float relativeX = Float.intBitsToFloat(touchXBits) / Float.intBitsToFloat(widthBits);
               float relativeY = Float.intBitsToFloat(touchYBits) / Float.intBitsToFloat(heightBits);
               long relativePacked = (long)Float.floatToRawIntBits(relativeX) << 32 | Float.floatToRawIntBits(relativeY) & 0xffffffffL;
               Offset relative = new Offset(relativePacked);
               CropSize value = (CropSize)bounds.getValue();
               // The drag state records the mode, the relative touch point and the bounds at touch
               // time.
               dragState.setValue(new CropDragState(mode, relative, value));
            } else {
               ErrorThrower.throwNoSuchElement();
               unit = null;
            }

            return unit;
         }
         default: {
            // Writes left, top, right and bottom of every character box of the paragraph into the array.
            float[] boxes = (float[])targetValue;
            // offsetCell and topCell carry state between calls: the next free slot in boxes and
            // the total height of the paragraphs already handled.
            Ref.IntRef offsetCell = (Ref.IntRef)densityValue;
            Ref.FloatRef topCell = (Ref.FloatRef)boundsValue;
            ParagraphSpan span = (ParagraphSpan)obj;
            int spanStart = span.startIndex;
            TextParagraph paragraph = span.paragraph;
            int spanEnd = span.endIndex;
            // Clips the requested range to this span, taking the larger of the two starts and the
            // smaller of the two ends, before both are made local to the paragraph.
            int rangeStart = spanStart > PackedRange.start(size) ? span.startIndex : PackedRange.start(size);
            int rangeEnd = spanEnd >= PackedRange.end(size) ? PackedRange.end(size) : spanEnd;
            long localRange = HelperPacking.packRange(span.toLocalIndex(rangeStart), span.toLocalIndex(rangeEnd));
            int arrayStart = offsetCell.element;
            LayoutWrapper layoutWrapper = paragraph.layout;
            int startOffset = PackedRange.start(localRange);
            int endOffset = PackedRange.end(localRange);
            Layout layout = layoutWrapper.layout;
            int length = layout.getText().length();
            // Each violated precondition is reported through throwIllegalArgument with its message.
            if (startOffset < 0) {
               Intrinsics.throwIllegalArgument("startOffset must be > 0");
            }

            if (startOffset >= length) {
               Intrinsics.throwIllegalArgument("startOffset must be less than text length");
            }

            if (endOffset <= startOffset) {
               Intrinsics.throwIllegalArgument("endOffset must be greater than startOffset");
            }

            if (endOffset > length) {
               Intrinsics.throwIllegalArgument("endOffset must be smaller or equal to text length");
            }

            // Four floats per character; the shift binds looser than the subtraction, so offsets 2
            // to 5 need 12 slots.
            int needed = endOffset - startOffset << 2;
            if (boxes.length - arrayStart < needed) {
               Intrinsics.throwIllegalArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
            }

            // Only lines from the one holding the first character to the one holding the last
            // character are visited.
            int line = layoutWrapper.getLineForOffset(startOffset);
            int lastLine = layoutWrapper.getLineForOffset(endOffset - 1);
            HorizontalPositionCache positions = new HorizontalPositionCache(layoutWrapper);
            if (line <= lastLine) {
               int index = arrayStart;

               while (true) {
                  int lineStart = layout.getLineStart(line);
                  int lineEnd = layoutWrapper.getLineEnd(line);
                  // Limits each line's work to the part of the range on that line.
                  int offset = Math.max(startOffset, lineStart);
                  int limit = Math.min(endOffset, lineEnd);
                  float lineTop = layoutWrapper.getLineTop(line);
                  float lineBottom = layoutWrapper.getLineBottom(line);
                  int leftToRight;
                  // Layout.getParagraphDirection returns 1 for a left-to-right paragraph.
                  if (layout.getParagraphDirection(line) == 1) {
                     leftToRight = 1;
                  } else {
                     leftToRight = 0;
                  }

                  for (; offset < limit; offset++) {
                     boolean rtlChar = layout.isRtlCharAt(offset);
                     float boxLeft;
                     float boxRight;
                     // In both paragraph directions a right-to-left character takes its right edge
                     // from offset and its left edge from offset + 1, the reverse of a
                     // left-to-right character. The last boolean passed differs by paragraph
                     // direction.
                     if (leftToRight != 0) {
                        if (!rtlChar) {
                           boxLeft = positions.getHorizontal(offset, false, false, true);
                           boxRight = positions.getHorizontal(offset + 1, true, true, true);
                        } else if (rtlChar) {
                           boxRight = positions.getHorizontal(offset, false, false, false);
                           boxLeft = positions.getHorizontal(offset + 1, true, true, false);
                        } else {
                           boxLeft = positions.getHorizontal(offset, false, false, false);
                           boxRight = positions.getHorizontal(offset + 1, true, true, false);
                        }
                     } else if (rtlChar) {
                        boxRight = positions.getHorizontal(offset, false, false, true);
                        boxLeft = positions.getHorizontal(offset + 1, true, true, true);
                     } else {
                        boxLeft = positions.getHorizontal(offset, false, false, false);
                        boxRight = positions.getHorizontal(offset + 1, true, true, false);
                     }

                     // Each box is stored as left, top, right, bottom, in the paragraph's own
                     // coordinates until the shift below.
                     boxes[index] = boxLeft;
                     boxes[index + 1] = lineTop;
                     boxes[index + 2] = boxRight;
                     boxes[index + 3] = lineBottom;
                     index += 4;
                  }

                  if (line == lastLine) {
                     break;
                  }

                  ++line;
               }
            }

            // For an empty paragraph every box spans from 0 to the paragraph height instead of the
            // line top and bottom.
            if (paragraph.empty) {
               int count = PackedRange.length(localRange);
               for (int charIndex = 0; charIndex < count; charIndex++) {
                  int base = arrayStart + (charIndex << 2);
                  boxes[base + 1] = 0.0F;
                  boxes[base + 3] = paragraph.height;
               }
            }

            int rangeEndIndex = offsetCell.element + (PackedRange.length(localRange) << 2);

            // Moves every box written in this call down by topCell.element. If earlier paragraphs
            // total 50 in height, a top of 10 becomes 60.
            for (int slot = offsetCell.element; slot < rangeEndIndex; slot += 4) {
               int topIndex = slot + 1;
               float currentTop = boxes[topIndex];
               float shift = topCell.element;
               boxes[topIndex] = currentTop + shift;
               boxes[slot + 3] += shift;
            }

            // Advancing both cells lets the next paragraph's call write after these boxes and
            // below this paragraph.
            offsetCell.element = rangeEndIndex;
            topCell.element += paragraph.height;
            return unit;
         }
      }
   }

   public TextSelectionFunction(long size, Object target, Object density, Object boundsState, byte caseId) {
      this.caseId = caseId;
      this.sizePacked = size;
      this.target = target;
      this.density = density;
      this.boundsState = boundsState;
   }
}
