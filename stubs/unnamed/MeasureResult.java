// Stands in for androidx.compose.ui.layout.MeasureResult (Compose UI, the renderer), under the names
// MapSnapshot gives its members (getMap: the alignment lines; getAlignmentLines: the rulers callback).
package unnamed;

import java.util.Map;

public interface MeasureResult {
    int getWidth();

    int getHeight();

    Map getMap();

    ValueCallback getAlignmentLines();

    void placeChildren();
}
