// Stands in for androidx.compose.ui.unit.IntOffset boxed (Compose UI, the renderer), as OffsetPlacer
// names it: x in the high 32 bits of packed, y in the low 32.
package unnamed;

public final class IntOffsetUtil {
    public final long packed;

    public IntOffsetUtil(long packed) {
        this.packed = packed;
    }
}
