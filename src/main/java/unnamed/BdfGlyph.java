/*
 * One glyph of a BDF font: its bounding box (BBX width, height and offsets from the origin), its
 * advance (DWIDTH) and its bitmap rows as read from the hex lines, rowBits wide, leftmost pixel in
 * the highest bit.
 */
package unnamed;

public final class BdfGlyph {
   public final int width;
   public final int height;
   public final int xOffset;
   public final int yOffset;
   public final int advance;
   public final long[] rows;
   public final int rowBits;

   public BdfGlyph(int width, int height, int xOffset, int yOffset, int advance, long[] rows, int rowBits) {
      this.width = width;
      this.height = height;
      this.xOffset = xOffset;
      this.yOffset = yOffset;
      this.advance = advance;
      this.rows = rows;
      this.rowBits = rowBits;
   }

   // Pixel x of bitmap row y, both counted from the top left of the bounding box.
   public final boolean isSet(int x, int y) {
      if (y < 0 || y >= this.rows.length || x < 0 || x >= this.rowBits) {
         return false;
      }

      return (this.rows[y] >> (this.rowBits - 1 - x) & 1L) != 0L;
   }
}
