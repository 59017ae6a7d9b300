// Stands in for Compose foundation's text context-menu data traverse key (an object) as
// SharedHelpers.buildSegmentList names it (KEY).
package unnamed;

public final class TraversalKeys {
    public static final TraversalKeys KEY = new TraversalKeys();

    private TraversalKeys() {
    }
}
