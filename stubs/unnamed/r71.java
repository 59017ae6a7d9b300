// Stand-in for Compose UI's density (androidx.compose.ui.unit.Density), as mr names it: pixels per dp (a).
package unnamed;

public final class r71 {
    public final float a;

    public r71(float a) {
        this.a = a;
    }
}
