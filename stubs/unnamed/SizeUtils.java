// Stands in for androidx.compose.ui.geometry.Size's static side (Compose UI, the renderer), as
// ShaderBrush names it: sizes packed as two float bits (width high, height low); areEqual is the
// value class's equals-impl0 (same bits), isUnspecified is Size.isUnspecified (both halves NaN, the
// packed Size.Unspecified 0x7FC000007FC00000).
package unnamed;

public final class SizeUtils {
    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static boolean isUnspecified(long size) {
        return size == 0x7FC000007FC00000L;
    }
}
