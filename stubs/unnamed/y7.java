// Stands in for Compose UI's AndroidPathMeasure as DefaultProvider's kind 20 builds it (PathMeasure()):
// it keeps the platform PathMeasure.
package unnamed;

import android.graphics.PathMeasure;

public final class y7 {
    public final PathMeasure internalPathMeasure;

    public y7(PathMeasure internalPathMeasure) {
        this.internalPathMeasure = internalPathMeasure;
    }
}
