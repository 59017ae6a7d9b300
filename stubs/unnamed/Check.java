// Stands in for the alignment lambda that Arrangement.spacedBy(space, alignment) gives SpacedAligned
// (Compose foundation, the renderer), under the name the print panel gives it: kind 6 is
// Alignment.Start's. Kept, not laid out.
package unnamed;

public final class Check {
    public final byte kind;

    public Check(byte kind) {
        this.kind = kind;
    }
}
