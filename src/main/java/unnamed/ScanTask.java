/*
 * Runs one of two suspend bodies, chosen by kind and fixed at construction. Kind 0
 * handles a failed Bluetooth LE scan: it clears the PrinterScanner's active flag and reports a
 * message picked from the error code held in mode. Kind 1 turns the printout held by a
 * SimulatedPrint into a preview Bitmap. The printout's RowBits become black dots on white ARGB rows, centred in an
 * image at least 384 pixels wide, with a shaped edge at the top and bottom. create copies kind,
 * mode and payload into a fresh instance bound to a new completion, and invoke always runs that
 * copy rather than this instance.
 */
package unnamed;

import android.graphics.Bitmap;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

public final class ScanTask extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 means payload is a PrinterScanner and mode is an error code; 1 means payload is a SimulatedPrint
    * and mode is the minimum image width.
    */
   public final byte kind;
   public final int mode;
   public final Object payload;

   public ScanTask(int mode, SimulatedPrint payload, Continuation continuation) {
      super(2, continuation);
      this.kind = 1;
      this.mode = mode;
      this.payload = payload;
   }

   public ScanTask(PrinterScanner payload, int mode, Continuation continuation) {
      super(2, continuation);
      this.kind = 0;
      this.payload = payload;
      this.mode = mode;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      int mode = this.mode;
      switch(this.kind) {
      case 0:
         return new ScanTask((PrinterScanner)this.payload, mode, completion);
      default:
         return new ScanTask(mode, (SimulatedPrint)this.payload, completion);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      Unit unit = Unit.INSTANCE;
      Continuation completion = (Continuation)continuation;
      switch(this.kind) {
      // Kind 0 answers Unit whatever invokeSuspend yields, while kind 1 passes its Bitmap or null
      // on to the caller.
      case 0:
         ((ScanTask)this.create(scope, completion)).invokeSuspend(unit);
         return unit;
      default:
         return ((ScanTask)this.create(scope, completion)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int mode = this.mode;
      Object payload = this.payload;
      switch(this.kind) {
      case 0: {
         ResultKt.throwOnFailure(result);
         PrinterScanner reporter = (PrinterScanner)payload;
         // The flag is cleared before the message goes out, so it is already false by the time
         // reportError runs.
         reporter.active = false;
         String detail;
         // Codes 1 to 6 get a fixed explanation; any other code, such as 0 or 7, falls to a
         // message that withPrefix builds from the number itself.
         switch(mode) {
            case 1:
               detail = "a scan is running already";
               break;
            case 2:
               detail = "Android wouldn't register the scan, perhaps for scanning too often";
               break;
            case 3:
               detail = "Android's Bluetooth had a problem";
               break;
            case 4:
               detail = "this phone can't scan for Bluetooth LE";
               break;
            case 5:
               detail = "Bluetooth is out of resources";
               break;
            case 6:
               detail = "Android says it's scanning too often";
               break;
            default:
               detail = "error " + mode;
               break;
         }

         reporter.getRecord().invoke("Couldn't look for printers: " + detail);
         return Unit.INSTANCE;
      }
      default: {
         ResultKt.throwOnFailure(result);
         // config only holds the row list and supplies its byteCount here; rows starts empty and
         // gains one TimedEntry stamped with the current instant.
         PrinterRasterConfig config = new PrinterRasterConfig();
         config.rows = CollectionsKt.emptyList();
         Printout printout = ((SimulatedPrint)payload).printout;
         List added = CollectionsKt.listOf(new TimedEntry(printout, Instant.now()));
         // The size check in the loop below always keeps at least one entry, even when that single
         // entry alone is over 16000 bytes.
         config.rows = CollectionsKt.plus(config.rows, added);

         // drop the oldest entries while the total is over the byte budget
         while(config.rows.size() > 1 && config.byteCount() > 16000) {
            config.rows = CollectionsKt.drop(config.rows, 1);
         }

         int white = PrinterRasterConfig.WHITE_PIXEL;
         // mode is only a lower bound on the width: a mode of 200 still gives 384, and a mode of
         // 400 gives 400.
         int width = Math.max(mode, 384);
         int height;
         // A non-empty list adds 44 rows to the byte count: 22 blank rows above the first printed
         // line, and the last 6 rows form the edge.
         if (config.rows.isEmpty()) {
            height = 0;
         } else {
            height = config.byteCount() + 44;
         }

         ArgbImage grid;
         // An empty row list gives height 0 and no grid, so the method returns null instead of a
         // Bitmap.
         if (height <= 0) {
            grid = null;
         } else {
            // centres the 384 dots of a printed line in the wider image
            int margin = (width - 384) / 2;
            // The array starts all zero; the body rows are painted white below, and the 6 edge
            // rows stay zero except where the edge loop whitens them.
            int[] pixels = new int[width * height];
            Iterable entries = config.rows;
            ArrayList rowLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (TimedEntry entry : (Iterable<TimedEntry>)entries) {
               rowLists.add(entry.printer.rows);
            }

            ArrayList lines = new ArrayList<>();
            Iterator iterator = rowLists.iterator();
            int index = 0;
            while(iterator.hasNext()) {
               int nextIndex = index + 1;
               List rows = (List)iterator.next();
               // The first entry gets no separator, so PATTERNS appears only between consecutive
               // entries.
               if (index > 0) {
                  // separator between entries
                  lines.addAll(PatternTable.PATTERNS);
               }

               lines.addAll(rows);
               index = nextIndex;
            }

            // the last 6 rows form the edge at the bottom
            int bodyHeight = height - 6;
            int nextRow;
            for (int row = 0; row < bodyHeight; row = nextRow) {
               int rowStart = row * width;
               nextRow = row + 1;
               Arrays.fill(pixels, rowStart, nextRow * width, white);
               // printed lines start 22 rows below the top
               int lineIndex = row - 22;
               // Rows above 22 and rows past the last line stay plain white.
               if (lineIndex >= 0 && lineIndex < lines.size()) {
                  RowBits line = (RowBits)lines.get(lineIndex);
                  byte[] bits = line.bits;
                  int length = bits.length;
                  // The scan only checks for a non-zero byte: a line whose bits are all zero draws
                  // nothing, and the first non-zero byte starts one pass over all 384 dots and
                  // then ends the loop.
                  int i = 0;
                  while(i < length) {
                     if (bits[i] == 0) {
                        i++;
                        continue;
                     }

                     for (int dot = 0; dot < 384; dot++) {
                        // Dot d is bit d % 8 of byte d / 8, least significant bit first; dot 10,
                        // for example, is bit 2 of byte 1.
                        if ((line.bits[dot / 8] >> dot % 8 & 1) == 1) {
                           pixels[rowStart + margin + dot] = PrinterRasterConfig.BLACK_PIXEL;
                        }
                     }
                     break;
                  }
               }
            }

            // A column becomes white in an edge row only while edgeRow is below TearEdge.depthAt
            // for that column; a depth of 4 whitens the first four edge rows and leaves the last
            // two at zero.
            for (int edgeRow = 0; edgeRow < 6; edgeRow++) {
               int row = bodyHeight + edgeRow;
               for (int column = 0; column < width; column++) {
                  if (edgeRow < TearEdge.depthAt(column)) {
                     pixels[row * width + column] = white;
                  }
               }
            }

            grid = new ArgbImage(width, height, pixels);
         }

         // Shaping works on a copy, so grid.pixels keeps the unshaped picture.
         if (grid != null) {
            int gridWidth = grid.width;
            int gridHeight = grid.height;
            int[] source = grid.pixels;
            int[] shaped = Arrays.copyOf(source, source.length);
            // clears the top and bottom of each column to shape the edges
            for (int x = 0; x < gridWidth; x++) {
               // The inset is 6 minus the column's edge depth, and that many rows are cleared at
               // both the top and the bottom; a depth of 4 gives an inset of 2, which clears rows
               // 0 and 1 and the last two rows. Zero is a fully transparent pixel in ARGB_8888.
               int inset = MathKt.roundToInt((6 - TearEdge.depthAt((int)(x / 1.0))) * 1.0);
               // The clamping here and the Math.max below keep both clears inside the image even
               // when the inset is larger than its height.
               int top = Math.min(inset, gridHeight);
               for (int y = 0; y < top; y++) {
                  shaped[y * gridWidth + x] = 0;
               }

               for (int y = Math.max(gridHeight - inset, 0); y < gridHeight; y++) {
                  shaped[y * gridWidth + x] = 0;
               }
            }

            // createBitmap is reached only with a positive size and exactly width times height
            // pixels; otherwise an IllegalArgumentException is thrown with the matching message.
            if (gridWidth > 0 && gridHeight > 0) {
               if (shaped.length == gridWidth * gridHeight) {
                  return Bitmap.createBitmap(shaped, gridWidth, gridHeight, Bitmap.Config.ARGB_8888);
               }

               throw new IllegalArgumentException("pixel count doesn't match the size");
            } else {
               throw new IllegalArgumentException("an image has pixels");
            }
         }

         return null;
      }
      }
   }
}
