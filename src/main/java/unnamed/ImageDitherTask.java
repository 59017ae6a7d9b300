/*
 * Turns a source picture into rows of printer dots. cropSource cuts the requested rectangle out of
 * the ARGB pixels, convert scales it into a MonoRaster and records widths, and buildRows renders
 * the raster into packed 48-byte RowBits, optionally wrapping it in a frame and aligning it within
 * the 384-dot line. The public fields are the shared state: callers set ditherType, alignment,
 * sizer, config, source and crop, then call convert, which always ends by calling buildRows.
 * buildRows can also be called alone to re-render the same bitmap with a changed config. Both
 * methods do nothing once disposed is true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class ImageDitherTask {
  public DitherType ditherType;
  public Alignment alignment;
  public Sizer sizer;
  public Config config;
  public Picture source;
  public CropSize crop;
  /**
   * Output of buildRows. On the framed path every element is a 48-byte RowBits; otherwise the
   * converter's list is stored unchanged.
   */
  public List rows;
  /**
   * Scaled raster from convert. It is null when there is no picture or when scaling threw, and
   * buildRows then renders nothing from it.
   */
  public MonoRaster bitmap;
  /**
   * Set only on the framed path. Its two values drive the grid width and the shift in buildRows,
   * and null makes buildRows skip framing and alignment.
   */
  public Pair dimensions;
  /**
   * Holds a DitherException caught during convert; it is cleared at the start of every convert.
   */
  public DitherException error;
  /**
   * Width in dots reported after convert: the clamped image extent, plus the frame margins on the
   * framed path.
   */
  public Integer width;
  /**
   * Once true, convert and buildRows return immediately and keep their previous results.
   */
  public boolean disposed;

  /**
   * Returns null without a source or when computeCrop yields nothing, and the whole image when no
   * crop is set. Otherwise it returns a new image holding only the crop rectangle. A rectangle
   * that is empty or reaches past any edge goes to throwIllegalArgument before any copying.
   */
  public final ArgbImage cropSource() {
    var picture = source;
    if (picture == null) return null;
    var src = picture.image;
    var opts = crop;
    if (opts == null) return src;

    int srcWidth = src.width,
        srcHeight = src.height;
    var crop = CropRegion.of(srcWidth, srcHeight, opts);
    if (crop == null) return null;

    int left = crop.left,
        top = crop.top,
        width = crop.width,
        height = crop.height;

    if (left < 0 || top < 0 || width <= 0 || height <= 0 || left + width > srcWidth || top + height > srcHeight) {
      throw new IllegalArgumentException("the crop is outside the image");
    }

    // Rows are copied one at a time because the crop is narrower than the source stride. For a
    // 100-wide source and a crop at left 10, top 5, width 20, row 0 reads source indices 510 to
    // 529 into out[0..19], and row 1 reads 610 to 629 into out[20..39].
    var out = new int[width * height];
    int row = 0;
    while (row < height) {
      var srcRow = src.pixels;
      var start = (top + row) * srcWidth + left;
      ArraysKt.copyInto(srcRow, out, row * width, start, start + width);
      row++;
    }

    return new ArgbImage(width, height, out);
  }

  /**
   * Clears bitmap, dimensions, error and width first, so a failure or a missing picture never
   * leaves stale output, then always calls buildRows. With no picture, buildRows still runs and
   * stores the empty result. Any DitherException thrown in the try block is kept in error instead
   * of propagating.
   */
  public final void convert() {
    if (disposed) {
      return;
    }
    bitmap = null;
    dimensions = null;
    error = null;
    width = null;

    ArgbImage argb = cropSource();
    if (argb != null) {
      try {
        int srcHeight = argb.height;
        int srcWidth = argb.width;
        // Plain path: the image is scaled straight to the full 384-dot line with the requested
        // alignment. No dimensions are recorded, so buildRows later skips framing.
        if (ditherType == DitherType.none) {
          bitmap = ToScaled.toScaledMask(argb, 384, alignment, sizer);
          // An odd measure selects the source height, an even one the width, and the result is
          // clamped to 384. A negative odd measure gives -1 under %, so it counts as even.
          int measured = sizer.quarterTurns(srcWidth, srcHeight);
          int avail = measured % 2 == 1 ? srcHeight : srcWidth;
          width = Math.min(avail, 384);
        } else {
          int measured = sizer.quarterTurns(srcWidth, srcHeight);
          // The same odd/even test is applied in buildRows to a value from dimensions to choose
          // the margins, so both places must agree.
          int isVert = measured % 2 == 1 ? 1 : 0;
          Margins frameMargins = ditherType.margins(isVert == 1);
          int margin = (isVert == 1 ? frameMargins.top + frameMargins.bottom : frameMargins.left + frameMargins.right);
          // The image is fitted into the line minus the frame margins: left and right margins of
          // 10 leave 384 - 20 = 364 dots. It is left-aligned because buildRows positions the
          // framed result itself.
          int innerWidth = 384 - margin;
          MonoRaster fitted =
              ToScaled.toScaledMask(argb, innerWidth, Alignment.left, sizer);
          MonoRaster col = fitted;
          MonoRaster padded = null;
          // pad every row on the right with white up to the full 384-dot width
          if (384 > col.width) {
            // Every byte starts as 0xFF, so the columns past the fitted width keep that value
            // after the per-row copy.
            byte[] packed = col.compact();
            int total = 384 * col.height;
            byte[] out = new byte[total];
            int i = 0;
            while (i < total) {
              out[i] = (byte) 0xFF;
              i++;
            }

            int row = 0;
            while (row < col.height) {
              int srcPos = row * col.width;
              int dstPos = row * 384;
              ArraysKt.copyInto(packed, out, dstPos, srcPos, srcPos + col.width);
              row++;
            }
            padded = new MonoRaster(out, 384, col.height);
          }
          if (padded != null) col = padded;
          bitmap = col;
          // sized is the source extent clamped to the fitted width, and width adds the margins
          // back. A 500-wide source with 20 dots of margin gives min(500, 364) = 364 and a width
          // of 384.
          int sized = Math.min(!(isVert == 1) ? srcWidth : srcHeight, innerWidth);
          dimensions = new Pair(sized, measured);
          width = sized + (384 - innerWidth);
        }
      } catch (DitherException e) {
        error = e;
      }
    }
    buildRows();
  }

  /**
   * Renders the current bitmap with the brightness, contrast and encoding from config. When
   * convert recorded dimensions, it rebuilds the rows as a bit grid, draws the frame chosen by
   * ditherType and packs the result into 384-dot rows placed by alignment. config must be set
   * whenever bitmap is non-null.
   */
  public final void buildRows() {
    if (disposed) {
      return;
    }

    List list;
    MonoRaster bitmap = this.bitmap;
    if (bitmap != null) {
      Config settings = config;
      MonoRaster scaled = ToScaled.adjust(bitmap, settings.brightness, settings.contrast);
      DitherMode encoding = settings.encoding;
      Converter converter;
      // The ascii encoding needs the character settings, so its converter is built here; every
      // other encoding creates its own.
      if (encoding == DitherMode.ascii) {
        converter = new AsciiConverter(settings.charSettings);
      } else {
        converter = encoding.createConverter();
      }
      list = converter.rows(scaled);
    } else {
      list = CollectionsKt.emptyList();
    }

    Pair dims = dimensions;
    // On the plain path, or when there are no rows, the converter's rows are final and no frame or
    // alignment is applied.
    if (dims == null || list.isEmpty()) {
      rows = list;
      return;
    }

    int width = ((Number) dims.getFirst()).intValue();
    int quarterTurns = ((Number) dims.getSecond()).intValue();
    DitherType type = ditherType;
    Alignment align = alignment;
    int height = list.size();
    BitGrid grid = new BitGrid(width, height);

    int row = 0;
    Iterator it = list.iterator();
    // Bits are unpacked least-significant first: column 10 is bit 10 % 8 = 2 of byte 10 / 8 = 1.
    // Only the first width columns are read, so extra bits in a row are ignored.
    while (it.hasNext()) {
      int bitRow = row++;
      RowBits bits = (RowBits) it.next();
      int col = 0;
      while (col < width) {
        int bit = col;
        col++;
        if ((bits.bits[bit / 8] >> (bit % 8) & 1) == 1) {
          grid.cells[bitRow * width + bit] = (byte) 1;
        }
      }
    }

    // This shift by -quarterTurns is paired with the shift by +quarterTurns after framing, so the
    // frame is drawn on the shifted grid. An odd quarterTurns also selects the vertical margins.
    BitGrid trimmed = grid.shift(-quarterTurns);
    boolean isVert = quarterTurns % 2 == 1;
    int srcHeight = trimmed.height;
    int srcWidth = trimmed.width;

    if (type != DitherType.none) {
      Margins frameMargins = type.margins(isVert);
      int marginLeft = frameMargins.left;
      int marginTop = frameMargins.top;
      int marginRight = frameMargins.right;
      int marginBottom = frameMargins.bottom;
      // The canvas is the image plus margins on each side, and interior is where the image sits. A
      // 344 x 100 grid with margins of 20 on every side gives a 384 x 140 canvas and an interior
      // from (20, 20) to (364, 120).
      int outWidth = srcWidth + marginLeft;
      int withRight = outWidth + marginRight;
      int outHeight = srcHeight + marginTop;
      int withBottom = outHeight + marginBottom;
      int size = withRight * withBottom;
      byte[] buf = new byte[size];
      Region interior = new Region(marginLeft, marginTop, outWidth, outHeight);
      // The canvas starts with ink, copy mode, a full-canvas region and a blank grid of canvas
      // size. That grid is read back after the switch as the framed result.
      DotCanvas canvas = new DotCanvas();

      canvas.first = Fill.ink;
      canvas.second = Mode.copy;
      canvas.third = new Region(0, 0, withRight, withBottom);
      byte[] copy = Arrays.copyOf(buf, size);
      canvas.fourth = new BitGrid(copy, withRight, withBottom);
      // Styles differ in when they call pass.apply. Most call it first and draw the decoration
      // afterwards; styles 3, 5 and 9 prepare a background first and call it with a Shape at the
      // end.
      DitherPass pass = new DitherPass(canvas, interior, isVert, trimmed);
      Integer zero = 0;
      Region outer = new Region(0, 0, withRight, withBottom);
      // draw the frame decoration that belongs to the chosen style
      switch (type.ordinal()) {
        case 0:
          break;
        case 1:
          pass.apply(null);
          canvas.strokeRect(outer, 2);
          break;
        case 2:
          pass.apply(null);
          canvas.strokeRect(outer, 1);
          canvas.strokeRect(Region.inflate(outer, 4), 3);
          break;
        case 3: {
          // Order matters here: the region offset by 3 dots is filled first, then the body region
          // is filled again after switching to paper, so the body is drawn over the offset copy.
          int bodyBottom = withBottom - 3;
          Region bodyR = new Region(0, 0, withRight - 3, bodyBottom);
          Region shadowR = new Region(3, 3, withRight, withBottom);
          canvas.fillRoundRect(shadowR, 32);
          canvas.setPattern(Fill.paper);
          canvas.fillRoundRect(bodyR, 32);
          canvas.setPattern(Fill.ink);
          Region insetBody = Region.inflate(bodyR, 2);

          IntRange range = AnimationStateHolder.rangeOf(0, bodyBottom);
          int yFirst = range.getFirst();
          int yLast = range.getLast();
          // The loop visits every y from the range's first value to its last inclusive, breaking
          // once y equals the last; the guard skips an empty range.
          if (yFirst <= yLast) {
            while (true) {
              int y = yFirst++;
              Pair bodySpan = DotCanvas.shapeRowSpan(bodyR, 32, 32, y);
              if (bodySpan != null) {
                int xEnd = ((Number) bodySpan.getSecond()).intValue();
                int xStart = ((Number) bodySpan.getFirst()).intValue();
                Pair outerSpan;
                if (insetBody.isEmpty()) {
                  outerSpan = null;
                } else {
                  // The inset region is scanned with 32 - 2 * 2 = 28 when its left edge differs
                  // from the body's, and with 32 otherwise.
                  int inset = 0;
                  if (bodyR.left != insetBody.left) {
                    inset = 2;
                  }
                  int before = 32 - (inset << 1);
                  int maxB = Math.max(before, 0);
                  int maxA = Math.max(before, 0);
                  outerSpan = DotCanvas.shapeRowSpan(insetBody, maxA, maxB, y);
                }
                // When the inset span is non-empty, only the pieces between the body span's ends
                // and the inset span's ends are filled, leaving a band. Otherwise the whole body
                // span is filled.
                if (outerSpan != null) {
                  int right = ((Number) outerSpan.getSecond()).intValue();
                  int left = ((Number) outerSpan.getFirst()).intValue();
                  if (left < right) {
                    canvas.fillSpan(y, xStart, left);
                    canvas.fillSpan(y, right, xEnd);
                  } else {
                    canvas.fillSpan(y, xStart, xEnd);
                  }
                } else {
                  canvas.fillSpan(y, xStart, xEnd);
                }
              }
              if (y == yLast) break;
            }
          }

          // The image is applied last, through a Shape over the interior, so it is drawn after the
          // band.
          Shape inner = new Shape(interior.left, interior.right, interior.top, interior.bottom, 6.0, (byte) 0);
          pass.apply(inner);
          break;
        }
        case 4: {
          // The first fill starts at x = 2 and y = 2 and reaches the canvas edge, so it extends 2
          // dots past the body region on the right and bottom.
          Region bodyR = new Region(0, 0, withRight - 2, withBottom - 2);
          IntRange range = AnimationStateHolder.rangeOf(2, withBottom);
          int yFirst = range.getFirst();
          int yLast = range.getLast();
          if (yFirst <= yLast) {
            while (true) {
              int y = yFirst++;
              canvas.fillSpan(y, 2, withRight);
              if (y == yLast) break;
            }
          }

          canvas.setPattern(Fill.paper);
          canvas.fillRect(bodyR);
          canvas.setPattern(Fill.ink);
          canvas.strokeRect(bodyR, 1);
          pass.apply(null);
          break;
        }
        case 5: {
          canvas.fillRect(outer);
          // the notches run along the longer print direction
          int span = withRight;
          int depth = withBottom;
          if (!isVert) {
            span = withBottom;
            depth = withRight;
          }
          canvas.setPattern(Fill.paper);
          // Each notch spans 18 dots along the span, from the floored center minus 9 to the center
          // plus 9, and 14 dots in depth. Notches sit at depth 11 to 25 near one edge and depth -
          // 25 to depth - 11 near the opposite edge; a center of 64 gives 55 to 73.
          ArrayList centers = PrintUtilsKt.linspace(0.0, span, 32.0);
          int centerCount = centers.size();
          int idx = 0;
          while (idx < centerCount) {
            Object center = centers.get(idx);
            idx++;
            double rawCenter = ((Number) center).doubleValue();
            int centerIdx = (int) Math.floor(rawCenter - 9.0);
            int end = centerIdx + 18;
            canvas.fillRoundRect(isVert ? new Region(centerIdx, 11, end, 25) : new Region(11, centerIdx, 25, end), 6);
            int farStart = depth - 25;
            int farEnd = depth - 11;
            canvas.fillRoundRect(isVert ? new Region(centerIdx, farStart, end, farEnd) : new Region(farStart, centerIdx, farEnd, end), 6);
          }
          canvas.setPattern(Fill.ink);
          Shape body = new Shape(interior.left, interior.right, interior.top, interior.bottom, 3.0, (byte) 0);
          pass.apply(body);
          break;
        }
        case 6:
          pass.apply(null);
          PrintUtilsKt.drawOutline(canvas, new Shape(0.0, withRight, 0.0, withBottom, 25.0, (byte) 1), 8);
          canvas.strokeRect(Region.inflate(interior, -5), 1);
          break;
        case 7:
          pass.apply(null);
          PrintUtilsKt.drawOutline(canvas, PrintUtilsKt.toRectWithRadius(Region.inflate(outer, 5), 5.0, 9.0), 12);
          break;
        case 8: {
          pass.apply(null);
          Region frame = Region.inflate(outer, 10);
          PrintUtilsKt.drawOutline(canvas, PrintUtilsKt.toRectWithRadius(frame, 10.0, 16.0), 22);
          PrintUtilsKt.drawOutline(canvas, PrintUtilsKt.toRectWithRadius(frame, 6.0, 16.0), 22);
          double left = frame.left;
          double top = frame.top;
          double right = frame.right;
          int bottomEdge = frame.bottom;
          ArrayList points = new ArrayList<>();
          // The two values from each computeStepAndCount call become the count and the step used
          // to place rivets below.
          Pair majorStep = PrintUtilsKt.computeStepAndCount(left, right, 16.0);
          double bottom = bottomEdge;
          double countX = ((Number) majorStep.getFirst()).doubleValue();
          double stepX = ((Number) majorStep.getSecond()).doubleValue();
          Pair minorStep = PrintUtilsKt.computeStepAndCount(top, bottom, 16.0);
          double countY = ((Number) minorStep.getFirst()).doubleValue();
          double stepY = ((Number) minorStep.getSecond()).doubleValue();

          // rivets along the top and bottom edges, corners included
          int xEnd = (int) countX;
          // xi runs from 0 to xEnd inclusive, so a count of 4 places 5 rivets on each of the top
          // and bottom edges.
          if (xEnd >= 0) {
            int xi = 0;
            while (true) {
              double x = xi * stepX + left;
              points.add(new Pair(x, top));
              points.add(new Pair(x, bottom));
              if (xi == xEnd) break;
              xi++;
            }
          }

          // rivets along the left and right edges, corners excluded
          int yEnd = (int) countY;
          for (int yi = 1; yi < yEnd; yi++) {
            double y = yi * stepY + top;
            points.add(new Pair(left, y));
            points.add(new Pair(right, y));
          }

          int pointCount = points.size();
          int pointIdx = 0;
          while (pointIdx < pointCount) {
            Pair point = (Pair) points.get(pointIdx);
            pointIdx++;
            double coordX = ((Number) point.getFirst()).doubleValue();
            double coordY = ((Number) point.getSecond()).doubleValue();

            // Each rivet is a 5 x 5 box XOR-filled around its point. A point at 10.0 starts at
            // floor(7.5) = 7 and covers 7 to 12.
            int baseX = (int) Math.floor(coordX - 2.5);
            int baseY = (int) Math.floor(coordY - 2.5);
            canvas.strokeOval(new Region(baseX, baseY, baseX + 5, baseY + 5), 1);
          }

          // dashed inner border: three dots on, three dots off
          Region dashed = Region.inflate(outer, 23);
          int borderLeft = dashed.left;
          int borderBottom = dashed.bottom;
          int borderTop = dashed.top;
          int borderRight = dashed.right;

          // The far edges are drawn at bottom - 1 and right - 1, so right and bottom act as
          // exclusive bounds. Math.max leaves a loop empty when the inflated region has collapsed.
          int biEnd = Math.max(borderLeft, borderRight);
          for (int pos = borderLeft; pos < biEnd; pos++) {
            if ((pos - borderLeft) / 3 % 2 == 0) {
              canvas.plot(pos, borderTop);
              canvas.plot(pos, borderBottom - 1);
            }
          }
          biEnd = Math.max(borderTop, borderBottom);
          for (int pos = borderTop; pos < biEnd; pos++) {
            if ((pos - borderTop) / 3 % 2 == 0) {
              canvas.plot(borderLeft, pos);
              canvas.plot(borderRight - 1, pos);
            }
          }
          canvas.strokeRect(Region.inflate(interior, -3), 1);
          break;
        }
        case 9: {
          // Sets each point in a band 5 dots inside every canvas edge whose center (x + 0.5, y +
          // 0.5) the mask check rejects. Math.max leaves the loops empty on a canvas under 10
          // dots.
          var mask = PrintUtilsKt.toCenterHalfSize(Region.inflate(interior, -8));
          canvas.setPattern(Fill.shade);
          int yMax = Math.max(5, withBottom - 5);
          for (int y = 5; y < yMax; y++) {
            int xMax = Math.max(5, withRight - 5);
            for (int x = 5; x < xMax; x++) {
              if (!(Boolean) mask.invoke(x + 0.5, y + 0.5)) {
                canvas.plot(x, y);
              }
            }
          }
          // Ink is restored before the outlines and the image are drawn over the shaded band.
          canvas.setPattern(Fill.ink);
          canvas.strokeRect(outer, 2);
          canvas.strokeRect(Region.inflate(outer, 4), 1);
          pass.apply(PrintUtilsKt.toCenterHalfSize(interior));
          canvas.strokeOval(Region.inflate(interior, -2), 2);
          canvas.strokeOval(Region.inflate(interior, -6), 1);
          break;
        }
        case 10: {
          pass.apply(null);
          canvas.strokeRect(outer, 2);
          canvas.strokeRect(Region.inflate(outer, 13), 2);
          canvas.strokeRect(Region.inflate(outer, 27), 2);
          canvas.strokeRect(Region.inflate(outer, 31), 1);
          Curve[] curves = new Curve[4];
          // Two curves carry withRight and two carry withBottom, so each canvas edge is decorated
          // along its own length.
          curves[0] = new Curve(withRight, new ArcCurve((byte) 19));
          curves[1] = new Curve(withRight, new LineCurve(withBottom, (byte) 0));
          curves[2] = new Curve(withBottom, new ArcCurve((byte) 20));
          curves[3] = new Curve(withBottom, new LineCurve(withRight, (byte) 1));

          for (Curve curveSpec : (List<Curve>) ArraysKt.asList(curves)) {
            int length = curveSpec.coord;
            var curve = curveSpec.curve;
            double end = length - 29;
            // Circles of size 6 are placed along the edge at the values linspace gives between 29
            // and length - 29, keeping clear of the 29-dot corner boxes drawn afterwards.
            ArrayList centers = PrintUtilsKt.linspace(29.0, end, 9.0);
            int centerCount = centers.size();
            int idx = 0;
            while (idx < centerCount) {
              Object center = centers.get(idx);
              idx++;
              Pair fillPos = (Pair) curve.invoke(((Number) center).doubleValue(), 8.0);
              PrintUtilsKt.plotCircle(canvas, ((Number) fillPos.getFirst()).doubleValue(), ((Number) fillPos.getSecond()).doubleValue(), 6);
            }

            // two sine waves crossing each other along the edge
            double run = end - 29.0;
            // The step divides the run into a whole number of periods of about 24 dots, so a run
            // of 300 gives floor(300 / 24) = 12 periods of 25 dots. Math.max keeps the divisor at
            // least 1 for runs under 24.
            double stepLen = run / Math.max(1.0, Math.floor(run / 24.0));
            for (double t = 29.0; t < end; t += 1.0) {
              Double[] wave = new Double[2];
              // The two waves mirror each other around 21 with amplitude 4, so they cross wherever
              // the sine is zero, every half step.
              double sineOffset = StrictMath.sin((t - 29.0) / stepLen * 2.0 * Math.PI) * 4.0;
              wave[0] = 21.0 + sineOffset;
              wave[1] = 21.0 - sineOffset;
              for (Number waveVal : (List<Double>) ArraysKt.asList(wave)) {
                double wv = waveVal.doubleValue();
                Pair wavePos = (Pair) curve.invoke(t, wv);
                double px = ((Number) wavePos.getFirst()).doubleValue();
                double py = ((Number) wavePos.getSecond()).doubleValue();

                // Each wave sample becomes a small block starting one dot up and left of the
                // point, filled over rows yPos to yPos + 2 inclusive.
                int xPos = (int) Math.floor(px - 1.0);
                int yPos = (int) Math.floor(py - 1.0);
                int xEnd = xPos + 2;
                IntRange range = AnimationStateHolder.rangeOf(yPos, yPos + 2);
                int cy = range.getFirst();
                int cyEnd = range.getLast();
                if (cy <= cyEnd) {
                  while (true) {
                    canvas.fillSpan(cy, xPos, xEnd);
                    if (cy == cyEnd) break;
                    cy++;
                  }
                }
              }
            }

            // Dots start a quarter step in and repeat every half step, where the sine is +1 or -1
            // and the two waves are farthest apart.
            for (double t = stepLen / 4.0 + 29.0; t < end; t += stepLen / 2.0) {
              Pair dotPos = (Pair) curve.invoke(t, 21.0);
              PrintUtilsKt.plotCircle(canvas, ((Number) dotPos.getFirst()).doubleValue(), ((Number) dotPos.getSecond()).doubleValue(), 3);
            }
          }

          Pair[] corners = new Pair[4];
          corners[0] = new Pair(zero, zero);
          // Corner boxes are 29 dots square, matching the 29 dots the edge decoration leaves at
          // each end.
          int cornerX = withRight - 29;
          corners[1] = new Pair(cornerX, zero);
          int cornerY = withBottom - 29;
          corners[2] = new Pair(zero, cornerY);
          corners[3] = new Pair(cornerX, cornerY);

          for (Pair corner : (List<Pair>) ArraysKt.asList(corners)) {
            int cx = ((Number) corner.getFirst()).intValue();
            int cy = ((Number) corner.getSecond()).intValue();
            Region box = new Region(cx, cy, cx + 29, cy + 29);
            // Each corner box is filled with paper before its outlines are drawn. Circles of 13, 7
            // and 3 are then drawn around the box center at cx + 14.5 in ink, paper and ink,
            // largest first, so each smaller one overdraws the previous.
            canvas.setPattern(Fill.paper);
            canvas.fillRect(box);
            canvas.setPattern(Fill.ink);
            canvas.strokeRect(box, 2);
            canvas.strokeRect(Region.inflate(box, 4), 1);
            double centerX = cx + 14.5;
            double centerY = cy + 14.5;
            PrintUtilsKt.plotCircle(canvas, centerX, centerY, 13);
            canvas.first = Fill.paper;
            PrintUtilsKt.plotCircle(canvas, centerX, centerY, 7);
            canvas.first = Fill.ink;
            PrintUtilsKt.plotCircle(canvas, centerX, centerY, 3);
          }
          break;
        }
        default:
          // Every style has a case, so this is never reached.
          throw new NoWhenBranchMatchedException();
      }
      // The decorated canvas grid replaces the image grid, so everything below positions the
      // framed result.
      trimmed = (BitGrid) pass.canvas.fourth;
    }
    BitGrid shifted = trimmed.shift(quarterTurns);
    int outputWidth = shifted.width;
    // A 300-dot grid leaves 84 dots of padding, giving offsets 0, 42 or 84. A grid wider than 384
    // gets no padding, and its columns past 384 are cut off.
    int totalPadding = Math.max(0, 384 - outputWidth);
    int offsetX;
    switch (align.ordinal()) {
      case 0:
        offsetX = 0;
        break;
      case 1:
        offsetX = totalPadding / 2;
        break;
      case 2:
        offsetX = totalPadding;
        break;
      default:
        // As with an unknown style, never reached.
        throw new NoWhenBranchMatchedException();
    }

    // pack each row into 48 bytes (384 dots), shifted by the alignment offset
    IntRange range = RangesKt.until(0, shifted.height);
    // The size hint only presizes the list; the row count comes from the range.
    int rowCollectionSize = CollectionsKt.collectionSizeOrDefault(range, 10);
    ArrayList packedRows = new ArrayList<>(rowCollectionSize);
    Iterator rowIt = range.iterator();
    while (true) {
      IntIterator rowIterator = (IntIterator) rowIt;
      if (!rowIterator.hasNext()) break;
      int rowIndex = rowIterator.nextInt();
      byte[] result = new byte[48];
      // Columns outside the grid stay 0. Set cells are written least-significant bit first,
      // matching the unpacking above, so column 10 with offset 0 sets bit 2 of byte 1.
      for (int colIndex = 0; colIndex < 384; colIndex++) {
        int gridX = colIndex - offsetX;
        if (gridX >= 0 && gridX < outputWidth && shifted.cells[rowIndex * outputWidth + gridX] != 0) {
          result[colIndex / 8] = (byte) (result[colIndex / 8] | 1 << (colIndex % 8));
        }
      }
      packedRows.add(new RowBits(result));
    }
    rows = packedRows;
  }
}
