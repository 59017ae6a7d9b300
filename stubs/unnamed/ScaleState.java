// Stands in for the scale-carrying state ScaleUpdater copies (a Compose UI value class, the renderer):
// its scale and a copy with another scale.
package unnamed;

public final class ScaleState {
    public final float scale;

    public ScaleState(float scale) {
        this.scale = scale;
    }

    public static ScaleState copyWithScale(ScaleState state, float scale) {
        return new ScaleState(scale);
    }
}
