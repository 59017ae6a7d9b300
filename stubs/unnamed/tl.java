// Stands in for androidx.compose.ui.graphics.SolidColor (Compose UI, the renderer): a brush of one
// colour, a packed Color long; kept, not painted. Two are equal when their colours are, and the
// hash is the colour's, as SolidColor's.
package unnamed;

public final class tl {
    public final long value;

    public tl(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof tl && ((tl) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
