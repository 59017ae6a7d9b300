// Stands in for androidx.compose.ui.text.android.HorizontalPositionCache (Compose UI text, the
// renderer): the x of a text offset, from the layout's primary or secondary horizontal. Nothing
// is cached here.
package unnamed;

public final class HorizontalPositionCache {
    public final LayoutWrapper layout;

    public HorizontalPositionCache(LayoutWrapper layout) {
        this.layout = layout;
    }

    public float getHorizontal(int offset, boolean upstream, boolean cache, boolean primary) {
        return primary ? layout.layout.getPrimaryHorizontal(offset) : layout.layout.getSecondaryHorizontal(offset);
    }
}
