// Stands in for androidx.compose.ui.graphics.AndroidImageBitmap (Compose UI, the renderer): an
// image bitmap wrapping an android Bitmap, which it keeps; nothing is drawn.
package unnamed;

import android.graphics.Bitmap;

public final class BitmapWrapper {
    public final Bitmap bitmap;

    public BitmapWrapper(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
