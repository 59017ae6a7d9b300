/*
 * Holds monochrome raster rows, each read as 384 one-bit pixels from its first 48 bytes. It
 * describes them as paper length at eight rows per millimetre and converts them into ARGB bitmaps
 * at most 1024 rows tall.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

public final class RasterData {

    public final ArrayList rows;

    public RasterData(final ArrayList<byte[]> rows) {
        this.rows = rows;
    }

    public final String describe() {
        if (rows.isEmpty()) {
            return "Nothing to print";
        }
        // Twenty rows give 20 / 8.0 = 2.5 before rounding.
        return rows.size() + " rows, " + MathKt.roundToInt(rows.size() / 8.0) + " mm of paper";
    }

    public static ArrayList toBitmaps(RasterData rasterData) {
        final List<byte[]> rows = rasterData.rows;
        final int size = rows.size();
        // 2500 rows make 2 full chunks plus 1 partial, sliced as 1024, 1024 and 452 rows.
        final int fullChunks = size / 1024;
        final int partialChunk = size % 1024 == 0 ? 0 : 1;
        final ArrayList<List<byte[]>> chunks = new ArrayList<List<byte[]>>(fullChunks + partialChunk);
        int offset = 0;
        // The non-negative check stops the loop if adding 1024 overflows the offset.
        while (offset >= 0 && offset < size) {
            final int count = (size - offset < 1024) ? (size - offset) : 1024;
            final ArrayList<byte[]> chunk = new ArrayList<byte[]>(count);
            for (int i = 0; i < count; ++i) {
                chunk.add(rows.get(i + offset));
            }
            chunks.add(chunk);
            offset += 1024;
        }
        final ArrayList bitmaps = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunks, 10));
        for (final List<byte[]> chunk : chunks) {
            final int[] pixels = new int[384 * chunk.size()];
            int y = 0;
            for (final byte[] row : chunk) {
                final int next = y + 1;
                if (y < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                for (int x = 0; x < 384; ++x) {
                    // Bit x % 8 of byte x / 8, lowest bit first: a set bit becomes opaque black
                    // 0xFF000000, a clear bit white.
                    pixels[y * 384 + x] = (((int)row[x / 8] >> x % 8 & 0x1) == 0x1) ? Color.BLACK : Color.WHITE;
                }
                y = next;
            }
            final Bitmap bitmap = Bitmap.createBitmap(pixels, 384, chunk.size(), Bitmap.Config.ARGB_8888);
            bitmap.getClass();
            bitmaps.add(new BitmapWrapper(bitmap));
        }
        return bitmaps;
    }
}
