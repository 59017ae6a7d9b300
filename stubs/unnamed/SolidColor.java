// Stands in for androidx.compose.ui.graphics.SolidColor (Compose UI, the renderer): a brush of one
// colour, a packed Color long; kept, not painted. Two are equal when their colours are, and the
// hash is the colour's, as SolidColor's.
package unnamed;

public final class SolidColor {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidColor && ((SolidColor) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
