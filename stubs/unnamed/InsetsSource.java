// Stands in for Compose UI's inset source as InsetsHandler and InsetsHelper name it: the insets type
// mask (WindowInsetsCompat.Type's bits) it reads.
package unnamed;

public final class InsetsSource {
    public final int typeMask;

    public InsetsSource(int typeMask) {
        this.typeMask = typeMask;
    }
}
