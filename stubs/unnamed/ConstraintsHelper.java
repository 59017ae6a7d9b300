// Stands in for androidx.compose.ui.unit.Constraints (Compose UI, the renderer): min/max width and
// height packed in one long, 16 bits each (min width highest), 0xFFFF for Constraints.Infinity
// (Integer.MAX_VALUE); create is ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight).
// hasBoundedWidth/hasBoundedHeight: the max is not Infinity.
// hasFixedWidth: min width equals max width.
// constrain is ConstraintsKt.constrain: the other constraints' bounds coerced into these ones.
package unnamed;

import kotlin.ranges.RangesKt;

public final class ConstraintsHelper {
    private static long bits(int value) {
        return value == Integer.MAX_VALUE ? 0xFFFFL : value & 0xFFFFL;
    }

    private static int value(long constraints, int shift) {
        int v = (int) ((constraints >>> shift) & 0xFFFFL);
        return v == 0xFFFF ? Integer.MAX_VALUE : v;
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return bits(minWidth) << 48 | bits(maxWidth) << 32 | bits(minHeight) << 16 | bits(maxHeight);
    }

    public static int minWidth(long constraints) {
        return value(constraints, 48);
    }

    public static int maxWidth(long constraints) {
        return value(constraints, 32);
    }

    public static int minHeight(long constraints) {
        return value(constraints, 16);
    }

    public static int maxHeight(long constraints) {
        return value(constraints, 0);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != Integer.MAX_VALUE;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != Integer.MAX_VALUE;
    }

    public static boolean hasFixedWidth(long constraints) {
        return maxWidth(constraints) == minWidth(constraints);
    }

    public static long constrain(long constraints, long other) {
        int minWidth = minWidth(constraints);
        int maxWidth = maxWidth(constraints);
        int minHeight = minHeight(constraints);
        int maxHeight = maxHeight(constraints);
        return create(RangesKt.coerceIn(minWidth(other), minWidth, maxWidth), RangesKt.coerceIn(maxWidth(other), minWidth, maxWidth),
                RangesKt.coerceIn(minHeight(other), minHeight, maxHeight), RangesKt.coerceIn(maxHeight(other), minHeight, maxHeight));
    }
}
