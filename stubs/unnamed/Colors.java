// Stands in for Compose UI graphics' Color.copy(alpha = ...) (the renderer) under the name DrawingStep
// gives it: ColorValues.withAlpha.
package unnamed;

public final class Colors {
    public static long copyWithAlpha(long color, float alpha) {
        return ColorValues.withAlpha(color, alpha);
    }
}
