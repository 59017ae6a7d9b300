// Stands in for androidx.compose.ui.text.TextRange's packed value, start, end and length (Compose UI text, the
// renderer), of a range packed as HelperPacking packs it: start in the high 32 bits, end in the low.
package unnamed;

public final class PackedRange {
    public long packed;

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) (range & 0xffffffffL);
    }

    public static int length(long range) {
        return end(range) - start(range);
    }
}
