/*
 * Stores a greyscale image as one unsigned byte per pixel in row-major order, where higher values
 * are lighter. Rasters of equal width stack vertically with append, fillRect paints rectangles,
 * and toRows turns each row into a 48-byte RowBits of 384 dots. After append the pixels array may
 * hold spare capacity beyond width times height. compact trims that capacity, and equals and
 * hashCode only look at the first width times height bytes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class MonoRaster {
   public final int width;
   /**
    * height is mutable because append grows it; width never changes.
    */
   public int height;
   public byte[] pixels;

   public MonoRaster(byte[] pixels, int width, int height) {
      this.width = width;
      this.height = height;
      this.pixels = pixels;
      if(pixels.length != width * height) {
         throw new IllegalArgumentException("pixel count doesn't match the size");
      }
   }

   public MonoRaster(int width, int height) {
      this(whitePixels(width * height), width, height);
   }

   private static byte[] whitePixels(int count) {
      byte[] result = new byte[count];

      for(int i = 0; i < count; ++i) {
         // -1 is 0xFF, the highest unsigned value and so the lightest.
         result[i] = -1;
      }

      return result;
   }

   public final void append(MonoRaster other) {
      if(other.width == this.width) {
         int offset = this.width * this.height;
         int needed = offset + this.width * other.height;
         byte[] grown = this.pixels;
         // When the array has to grow, its capacity at least doubles, so repeated appends copy it
         // only occasionally; an array of 1000 bytes that needs 1200 grows to 2000.
         if(grown.length < needed) {
            grown = Arrays.copyOf(grown, Math.max(needed, grown.length << 1));
            this.pixels = grown;
         }

         ArraysKt.copyInto(other.pixels, grown, offset, 0, this.width * other.height);
         // Height is raised only after the copy, so width times height still marks the old end
         // while copying.
         this.height += other.height;
         return;
      }

      throw new IllegalArgumentException("can't stack rasters of different widths");
   }

   public final void fillRect(int x, int y, int rectWidth, int rectHeight, int intensity) {
      // The rectangle is clipped to the raster: x = -5 with rectWidth 10 fills only columns 0 to
      // 4, and a rectangle wholly outside fills nothing.
      int top = Math.max(y, 0);
      int bottom = Math.min(y + rectHeight, this.height);
      int left = Math.max(x, 0);
      int right = Math.min(x + rectWidth, this.width);
      if(top < bottom && left < right) {
         byte paint = (byte)intensity;

         for(int row = top; row < bottom; ++row) {
            Arrays.fill(this.pixels, row * this.width + left, row * this.width + right, paint);
         }

      }
   }

   public final byte[] compact() {
      byte[] result;
      // compact reallocates only when append left spare capacity; the trimmed array then replaces
      // pixels.
      if(this.pixels.length != this.width * this.height) {
         result = Arrays.copyOf(this.pixels, this.width * this.height);
         this.pixels = result;
      } else {
         result = this.pixels;
      }

      return result;
   }

   public final ArrayList toRows(int darknessCutoff) {
      int width = this.width;
      // Rasters wider than 384 are rejected, and narrower ones leave the extra dots clear.
      if(width <= 384) {
         IntRange rows = RangesKt.until(0, this.height);
         ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
         IntIterator rowIterator = rows.iterator();

         while(true) {
            if(!rowIterator.hasNext()) {
               return destination;
            }

            int row = rowIterator.nextInt();
            byte[] bytes = new byte[48];

            // one bit per dot, set where the pixel is darker than the cutoff
            for(int dot = 0; dot < 384; ++dot) {
               // Masking with 0xff reads the byte as 0 to 255. With a cutoff of 128, a pixel of 64
               // sets its bit and a pixel of 200 leaves it clear; dot 10 lands in bit 2 of byte 1.
               if(dot < width && (this.pixels[row * width + dot] & 0xff) < darknessCutoff) {
                  bytes[dot / 8] |= 1 << dot % 8;
               }
            }

            destination.add(new RowBits(bytes));
         }
      }

      throw new IllegalArgumentException("rows can't be wider than 384 dots");
   }

   @Override
   public boolean equals(Object other) {
      if(other instanceof MonoRaster) {
         MonoRaster raster = (MonoRaster)other;
         if(raster.width == this.width && raster.height == this.height) {
            int count = this.width * this.height;

            for(int i = 0; i < count; ++i) {
               if(this.pixels[i] != raster.pixels[i]) {
                  return false;
               }
            }

            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // compact runs first so the hash covers exactly the bytes that equals compares, even after
      // growth; as a side effect it may replace pixels.
      return Arrays.hashCode(this.compact()) + (this.width * 31 + this.height) * 31;
   }

   @Override
   public String toString() {
      return "Raster(" + this.width + " × " + this.height + ")";
   }
}
