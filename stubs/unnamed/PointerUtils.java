// Stand-in for Compose UI's lookup of a pointer node's root (the renderer); the stand-in has no
// pointer input tree, so there is no root to find. isPointerActive, as PointerInputNode2 names
// Compose's changedToUpIgnoreConsumed, tells whether a change is a release.
package unnamed;

public final class PointerUtils {
    public interface Root {
        void dispatch(PointerTracker tracker, float[] offset);
    }

    /** changedToUpIgnoreConsumed: the pointer was pressed before this change and is released now. */
    public static boolean isPointerActive(PointerInputChange change) {
        return change.previousPressed && !change.pressed;
    }

    public static Root findRoot(PointerTracker tracker) {
        throw new IllegalStateException("No pointer input root in the UI stand-in");
    }
}
