// Stand-in for Compose UI's lookup of a pointer node's root (the renderer); the stand-in has no
// pointer input tree, so there is no root to find.
package unnamed;

public final class PointerUtils {
    public interface Root {
        void dispatch(PointerTracker tracker, float[] offset);
    }

    public static Root findRoot(PointerTracker tracker) {
        throw new IllegalStateException("No pointer input root in the UI stand-in");
    }
}
