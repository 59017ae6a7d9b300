// Stands in for Compose UI's pointer-change helpers (androidx.compose.ui.input.pointer, the
// renderer) under the name SyncLoopCoroutine gives them: k is PointerInputChange.changedToUp and B
// is PointerInputChange.isOutOfBounds(size, extendedTouchPadding). Positions are packed Offsets
// and the padding a packed Size (two floats, x or width in the high 32 bits); the size is a packed
// IntSize (width in the high 32 bits). Called members only.
// h is the bounding box of layout coordinates (clipping on) that CommonUtilsRest.getBoundsRect reads:
// the stand-in tree places and sizes nothing, so it is the empty box at the origin.
package unnamed;

public final class g11 {
    /** changedToUp: the pointer was pressed before this change, is released now, and nothing consumed the change. */
    public static boolean k(PointerInputChange change) {
        return !change.consumed && change.previousPressed && !change.pressed;
    }

    /**
     * isOutOfBounds: whether the change's position lies outside the size. For a touch pointer
     * (type 1) the bounds are widened by the padding on each side; other pointers use the size alone.
     */
    public static boolean B(PointerInputChange change, long size, long extendedTouchPadding) {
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

    /** The bounding box of the coordinates, clipped: nothing is placed or sized, so the empty box at the origin. */
    public static y02 h(c81 coordinates, boolean clipBounds) {
        return new y02(0f, 0f, 0f, 0f);
    }
}
