// Stand-in for androidx.compose.ui.layout.MeasureScope (Compose UI, the renderer), as MeasureFunction
// and OrientedLayout name it: its layout direction, and layout, a MeasureResult of the given size
// whose placeChildren runs the placement block in a new PlacementScope.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface MeasureContext {
    LayoutDirection getLayoutDirection();

    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new MeasureResult() {
            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public Map getMap() {
                return alignmentLines;
            }

            public ValueCallback getAlignmentLines() {
                return null;
            }

            public void placeChildren() {
                placementBlock.invoke(new PlacementScope());
            }
        };
    }
}
