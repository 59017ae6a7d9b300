// Stands in for androidx.compose.ui.unit.IntRect (Compose UI, the renderer) as
// CommonUtils uses it: a rectangle by its integer edges left, top, right and bottom.
package unnamed;

public final class IntRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
