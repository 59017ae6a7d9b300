// Stands in for the slider's drag handling as LayoutCallback's kind 0 names it (applyDrag, given the
// pointer scope, the thumb size, the scope to launch in, the state and the position along the
// track). Nothing in the first commit shows what it does, and no pointer input reaches the stand-in
// nodes, so there is nothing to do.
package unnamed;

public final class DragHandling {
    public static void applyDrag(PointerHost host, float size, DescriptorProvider scope, DragValueState state, float position) {
    }
}
