/*
 * Holds monochrome raster rows, each read as 384 one-bit pixels from its first 48 bytes. It
 * describes them as paper length at eight rows per millimetre and converts them into ARGB bitmaps
 * at most 1024 rows tall.
 */
package unnamed;

import android.graphics.Bitmap;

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
        final ArrayList rows = this.rows;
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
        final ArrayList<List<byte[]>> list = new ArrayList<List<byte[]>>(fullChunks + partialChunk);
        int offset = 0;
        // The non-negative check stops the loop if adding 1024 overflows the offset.
        while (offset >= 0 && offset < size) {
            final int count = (size - offset < 1024) ? (size - offset) : 1024;
            final ArrayList<byte[]> list2 = new ArrayList<byte[]>(count);
            for (int i = 0; i < count; ++i) {
                list2.add(rows.get(i + offset));
            }
            list.add(list2);
            offset += 1024;
        }
        final ArrayList list3 = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable<?>)list, 10));
        for (final List<byte[]> list4 : list) {
            final int[] array = new int[384 * list4.size()];
            int j = 0;
            for (final Object o : list4) {
                final int next = j + 1;
                if (j < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                final byte[] array2 = (byte[])o;
                for (int k = 0; k < 384; ++k) {
                    // Bit k % 8 of byte k / 8, lowest bit first: a set bit becomes opaque black
                    // 0xFF000000, a clear bit white.
                    array[j * 384 + k] = (((int)array2[k / 8] >> k % 8 & 0x1) == 0x1) ? -16777216 : -1;
                }
                j = next;
            }
            final Bitmap bitmap = Bitmap.createBitmap(array, 384, list4.size(), Bitmap.Config.ARGB_8888);
            bitmap.getClass();
            list3.add(new BitmapWrapper(bitmap));
        }
        return list3;
    }
}
