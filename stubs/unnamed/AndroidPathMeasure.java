// Stands in for Compose UI's AndroidPathMeasure as DefaultProvider's kind 20 builds it (PathMeasure()):
// it keeps the platform PathMeasure.
package unnamed;

import android.graphics.PathMeasure;

public final class AndroidPathMeasure {
    public final PathMeasure internalPathMeasure;

    public AndroidPathMeasure(PathMeasure internalPathMeasure) {
        this.internalPathMeasure = internalPathMeasure;
    }
}
