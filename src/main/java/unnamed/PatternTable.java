/*
 * Builds PATTERNS from a list of 24 empty rows and two copies of a striped 384-pixel row.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public abstract class PatternTable {
    public static final ArrayList PATTERNS;

    static {
        ArrayList emptyRows = new ArrayList(24);
        for (int i = 0; i < 24; i++) {
            emptyRows.add(RowBits.EMPTY);
        }
        byte[] bits = new byte[48];
        for (int bit = 0; bit < 384; bit++) {
            // Of every 16 pixels the first 10 are set, so byte 0 becomes all ones and byte 1 gets
            // only its two low bits.
            if (bit % 16 < 10) {
                int index = bit / 8;
                bits[index] = (byte) ((1 << (bit % 8)) | bits[index]);
            }
        }
        RowBits stripe = new RowBits(bits);
        PATTERNS = (ArrayList) CollectionsKt.plus(emptyRows, CollectionsKt.plus(ArraysKt.asList(new RowBits[]{stripe, stripe}), emptyRows));
    }
}
