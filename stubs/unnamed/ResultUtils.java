// Stands in for Compose UI's IntSize.toSize (androidx.compose.ui.unit, the renderer) under the name
// BitmapPainter gives it: a size packed as two ints (width in the high 32 bits, height in the low
// 32) becomes the same size packed as two floats' bits.
package unnamed;

public final class ResultUtils {
    public static long toFloatSize(long size) {
        return SharedHelpers.packFloats((int) (size >> 32), (int) (size & 4294967295L));
    }
}
