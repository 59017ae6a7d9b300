// Stands in for the merged lambda class SharedHelpers.buildSegmentList builds its traversal visitor
// from (Compose foundation's text context-menu collection): kind 0 over the collector, and one over
// that visitor and the addFilter reference. The first commit shows neither body, and NodeTraversal
// visits no node, so none is called: constructors only (the kind picks no behaviour here).
package unnamed;

public final class CollectorVisitor {
    public final Object target;
    public final Object addFilter;

    public CollectorVisitor(Object target, byte kind) {
        this.target = target;
        this.addFilter = null;
    }

    public CollectorVisitor(Object target, Object addFilter) {
        this.target = target;
        this.addFilter = addFilter;
    }
}
