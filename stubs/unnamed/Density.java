// Stand-in for Compose UI's androidx.compose.ui.unit.Density, as CaseAction, TextSelectionFunction and the crop dialog name it: pixels per dp (a); FourDpCornerSize converts with dpToPx (Density.toPx), the booth preview with toDp and toSp (font scale 1, packed as TextUnit's float bits); PointerInputNode2 reads density and fontScale of its layout node's density.
package unnamed;

public final class Density {
    public final float a;

    public Density(float a) {
        this.a = a;
    }

    public final float dpToPx(float dp) {
        return dp * a;
    }

    public final float toDp(float px) {
        return px / a;
    }

    public final float getDensity() {
        return a;
    }

    public final float getFontScale() {
        return 1.0F;
    }

    public final long toSp(float dp) {
        return (long) Float.floatToRawIntBits(dp);
    }
}
