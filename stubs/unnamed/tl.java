// Stands in for androidx.compose.ui.graphics.SolidColor (Compose UI, the renderer): a brush of one
// colour, a packed Color long; kept, not painted.
package unnamed;

public final class tl {
    public final long value;

    public tl(long value) {
        this.value = value;
    }
}
