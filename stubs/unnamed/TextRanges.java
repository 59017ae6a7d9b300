// Stands in for Compose UI text's TextRange.min and TextRange.max under the name SharedHelpers2
// gives them: the smaller and the larger end of a range packed as PackedRange reads it.
package unnamed;

public final class TextRanges {
    public static int min(long range) {
        return Math.min(PackedRange.start(range), PackedRange.end(range));
    }

    public static int max(long range) {
        return Math.max(PackedRange.start(range), PackedRange.end(range));
    }
}
