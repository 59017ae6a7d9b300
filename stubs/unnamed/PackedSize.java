// Stands in for androidx.compose.ui.unit.IntSize boxed (Compose UI, the renderer), as OffsetPlacer
// names it: width in the high 32 bits of packed, height in the low 32. isEqual and format are
// IntSize's equals and toString on a packed value, as BitmapPainter calls them.
package unnamed;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    public static String format(long packed) {
        return ((int) (packed >> 32)) + " x " + ((int) (packed & 4294967295L));
    }
}
