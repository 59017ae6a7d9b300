// Stands in for androidx.compose.ui.graphics.Color's equals-impl0 (Compose UI, the renderer), as
// ShaderBrush names it: two packed colours match when their bits are the same.
package unnamed;

public final class ColorUtils {
    public static boolean matches(long first, long second) {
        return first == second;
    }
}
