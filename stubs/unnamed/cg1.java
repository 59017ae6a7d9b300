// Stands in for Compose UI's requireLayoutNode (k0) and requireOwner (l0) on a modifier node, as
// CommonUtils names them: each hands on to the stand-in's own (Flows; stand-in nodes are never
// attached, so both report that).
package unnamed;

public final class cg1 {
    public static MeasuredNode k0(Object node) {
        return Flows.requireMeasuredNode(node);
    }

    public static OwnerView l0(Object node) {
        return Flows.requireOwner(node);
    }
}
