// Stand-in for Compose UI's androidx.compose.ui.unit.Density, as CaseAction, TextSelectionFunction and the crop dialog name it: pixels per dp (density); FourDpCornerSize converts with toPx (Density's Dp.toPx), the booth preview with toDp and toSp (font scale 1, packed as TextUnit's float bits); SuspendingPointerInputModifierNodeImpl reads density and fontScale of its layout node's density.
package unnamed;

public final class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }

    public final float toPx(float dp) {
        return dp * density;
    }

    public final float toDp(float px) {
        return px / density;
    }

    public final float getDensity() {
        return density;
    }

    public final float getFontScale() {
        return 1.0F;
    }

    public final long toSp(float dp) {
        return (long) Float.floatToRawIntBits(dp);
    }
}
