// Stands in for androidx.compose.ui.text.android.TextLayout (Compose UI text, the renderer): an
// android text Layout and the line lookups read through it.
package unnamed;

import android.text.Layout;

public final class LayoutWrapper {
    public final Layout layout;

    public LayoutWrapper(Layout layout) {
        this.layout = layout;
    }

    public int getLineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    public int getLineEnd(int line) {
        return layout.getLineEnd(line);
    }

    public float getLineTop(int line) {
        return layout.getLineTop(line);
    }

    public float getLineBottom(int line) {
        return layout.getLineBottom(line);
    }
}
