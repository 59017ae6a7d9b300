// Stands in for androidx.compose.ui.unit.IntOffset boxed (Compose UI, the renderer), as OffsetPlacer
// names it: x in the high 32 bits of packed, y in the low 32. isEqual and format are IntOffset's
// equals and toString on a packed value, as BitmapPainter calls them; offsetBy is IntOffset.plus, as
// LayoutAction calls it.
package unnamed;

public final class IntOffsetUtil {
    public final long packed;

    public IntOffsetUtil(long packed) {
        this.packed = packed;
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    public static String format(long packed) {
        return "(" + ((int) (packed >> 32)) + ", " + ((int) (packed & 4294967295L)) + ")";
    }

    public static long offsetBy(long first, long second) {
        int x = (int) (first >> 32) + (int) (second >> 32);
        int y = (int) first + (int) second;
        return (((long) x) << 32) | (y & 4294967295L);
    }
}
