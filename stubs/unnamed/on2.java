// Stands in for Compose UI text's TextRange.max (e) and TextRange.min (f) under the names
// PrintJobCodec gives them; hands on to TextRanges.
package unnamed;

public final class on2 {
    public static int e(long range) {
        return TextRanges.max(range);
    }

    public static int f(long range) {
        return TextRanges.min(range);
    }
}
