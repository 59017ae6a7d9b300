// Stands in for androidx.compose.ui.unit.IntRect (Compose UI, the renderer) under the name
// CommonUtils gives it: a rectangle by its integer edges a, b, c and d (left, top, right, bottom).
package unnamed;

public final class s21 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public s21(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
