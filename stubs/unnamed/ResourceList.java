// Stand-in for the library list DefaultResources builds from resources; it keeps the list.
package unnamed;

import java.util.List;

public final class ResourceList {
    public final List items;

    public ResourceList(List items) {
        this.items = items;
    }
}
