// Stand-in for Compose UI's lookup of a pointer node's root (the renderer); the stand-in has no
// pointer input tree, so there is no root to find. isPointerActive, as SuspendingPointerInputModifierNodeImpl names
// Compose's changedToUpIgnoreConsumed, tells whether a change is a release. changedToUp and
// isOutOfBounds(size, extendedTouchPadding) are Compose's own, as SyncLoopCoroutine calls them:
// positions are packed Offsets and the padding a packed Size (two floats, x or width in the high 32
// bits); the size is a packed IntSize (width in the high 32 bits).
package unnamed;

public final class PointerUtils {
    public interface Root {
        void dispatch(PointerTracker tracker, float[] offset);
    }

    /** changedToUpIgnoreConsumed: the pointer was pressed before this change and is released now. */
    public static boolean isPointerActive(PointerInputChange change) {
        return change.previousPressed && !change.pressed;
    }

    /** changedToUp: the pointer was pressed before this change, is released now, and nothing consumed the change. */
    public static boolean changedToUp(PointerInputChange change) {
        return !change.consumed && change.previousPressed && !change.pressed;
    }

    /**
     * isOutOfBounds: whether the change's position lies outside the size. For a touch pointer
     * (type 1) the bounds are widened by the padding on each side; other pointers use the size alone.
     */
    public static boolean isOutOfBounds(PointerInputChange change, long size, long extendedTouchPadding) {
        float x = Float.intBitsToFloat((int) (change.position >> 32));
        float y = Float.intBitsToFloat((int) (change.position & 0xffffffffL));
        int width = (int) (size >> 32);
        int height = (int) (size & 0xffffffffL);
        if (change.type != 1) {
            return x < 0f || x > width || y < 0f || y > height;
        }
        float paddingX = Float.intBitsToFloat((int) (extendedTouchPadding >> 32));
        float paddingY = Float.intBitsToFloat((int) (extendedTouchPadding & 0xffffffffL));
        return x < -paddingX || x > width + paddingX || y < -paddingY || y > height + paddingY;
    }

    public static Root findRoot(PointerTracker tracker) {
        throw new IllegalStateException("No pointer input root in the UI stand-in");
    }
}
