// Stands in for Compose foundation's TextContextMenuData as SharedHelpers.buildSegmentList names it:
// the menu's components.
package unnamed;

import java.util.List;

public final class SegmentList {
    public final List components;

    public SegmentList(List components) {
        this.components = components;
    }
}
