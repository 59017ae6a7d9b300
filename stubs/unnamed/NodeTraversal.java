// Stands in for Compose UI's traverseAncestors (a DelegatableNode's walk up the tree to the nodes
// with a traverse key) as SharedHelpers.buildSegmentList names it: the stand-in nodes keep no
// ancestors and none carries a traverse key, so no node is visited.
package unnamed;

public final class NodeTraversal {
    public static void traverse(NodeHandle owner, Object key, Object visitor) {
    }
}
