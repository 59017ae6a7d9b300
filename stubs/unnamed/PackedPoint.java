// Stands in for Compose UI's Offset as LayoutCallback names it (the boxed position a tap or drag
// callback is given): x in the high 32 bits and y in the low 32 bits of packed, as float bits.
package unnamed;

public final class PackedPoint {
    public final long packed;

    public PackedPoint(long packed) {
        this.packed = packed;
    }
}
