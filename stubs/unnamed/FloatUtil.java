// Stands in for androidx.compose.ui.unit.Dp's equality (Dp.equals-impl0, Compose UI, the renderer)
// under the name ShapeBorderElement gives it: two dp widths, as floats, are equal when
// Float.compare finds them equal.
package unnamed;

public final class FloatUtil {
    public static boolean equalsFloat(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
