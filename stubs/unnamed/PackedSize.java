// Stands in for androidx.compose.ui.unit.IntSize boxed (Compose UI, the renderer), as OffsetPlacer
// names it: width in the high 32 bits of packed, height in the low 32.
package unnamed;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }
}
