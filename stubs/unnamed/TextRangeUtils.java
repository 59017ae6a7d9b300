// Stands in for Compose UI text's TextRange pieces under the name SharedHelpers gives them: start and
// end of a packed range, handed on to PackedRange, and marker, the static int of the TextRange
// class the code reads (and never uses) before packing a range.
package unnamed;

public final class TextRangeUtils {
    public static int marker;

    public static int start(long range) {
        return PackedRange.start(range);
    }

    public static int end(long range) {
        return PackedRange.end(range);
    }
}
