/*
 * Wraps an Android Path and turns geometry values into calls on it. Rectangle and
 * rounded-rectangle additions reuse one RectF and one eight-float radii array per wrapper. Each is
 * allocated the first time it is needed and overwritten on every later call, and getBounds also
 * writes into the same RectF. op combines two wrapped paths into this one, and the integer codes
 * for operations and fill types are mapped onto Android's enums.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class PathWrapper {
    public final Path path;
    public RectF bounds;
    public float[] radii;

    public PathWrapper(Path path) {
        this.path = path;
    }

    public static void addPath(PathWrapper target, PathWrapper other) {
        Path path = target.path;
        if (!(other instanceof PathWrapper)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        path.addPath(other.path, 0.0f, 0.0f);
    }

    public static void addRect(PathWrapper target, Bounds rect) {
        float left = rect.left;
        float bottom = rect.bottom;
        float right = rect.right;
        float top = rect.top;
        // The NaN check throws before the rectangle is set or added.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            ErrorThrower.throwIllegalState("Invalid rectangle, make sure no value is NaN");
        }
        RectF rectF = target.bounds;
        if (rectF == null) {
            rectF = new RectF();
            target.bounds = rectF;
        }
        // RectF.set takes left, top, right, bottom, while the local reads above were done in a
        // different order.
        rectF.set(left, top, right, bottom);
        Path path = target.path;
        RectF targetBounds = target.bounds;
        // Counter-clockwise winding is used for every rectangle and rounded rectangle added here.
        path.addRect(targetBounds, Path.Direction.CCW);
    }

    public static void addRoundRect(PathWrapper target, GeometryRoundRect roundRect) {
        RectF rectF = target.bounds;
        if (rectF == null) {
            rectF = new RectF();
            target.bounds = rectF;
        }
        rectF.set(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
        float[] radii = target.radii;
        if (radii == null) {
            // Path.addRoundRect expects eight values: an x,y radius pair for each corner, in the
            // order top-left, top-right, bottom-right, bottom-left, which is how the slots below
            // are filled.
            radii = new float[8];
            target.radii = radii;
        }
        // Each corner radius is packed as two float bits (x in the high half, y in the low half).
        long topLeft = roundRect.topLeftRadius;
        radii[0] = Float.intBitsToFloat((int) (topLeft >> 32));
        // The mask keeps the low 32 bits, which hold the y radius. Each corner's x lands in the
        // even slot and its y in the odd slot.
        radii[1] = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        long topRight = roundRect.topRightRadius;
        radii[2] = Float.intBitsToFloat((int) (topRight >> 32));
        radii[3] = Float.intBitsToFloat((int) (topRight & 4294967295L));
        long bottomRight = roundRect.bottomRightRadius;
        radii[4] = Float.intBitsToFloat((int) (bottomRight >> 32));
        radii[5] = Float.intBitsToFloat((int) (bottomRight & 4294967295L));
        long bottomLeft = roundRect.bottomLeftRadius;
        radii[6] = Float.intBitsToFloat((int) (bottomLeft >> 32));
        radii[7] = Float.intBitsToFloat((int) (bottomLeft & 4294967295L));
        Path path = target.path;
        RectF targetBounds = target.bounds;
        float[] targetRadii = target.radii;
        path.addRoundRect(targetBounds, targetRadii, Path.Direction.CCW);
    }

    public Bounds getBounds() {
        RectF rectF = this.bounds;
        if (rectF == null) {
            rectF = new RectF();
            this.bounds = rectF;
        }
        // The shared bounds RectF is overwritten here, so its earlier rectangle value is lost; a
        // new Bounds is returned so callers never hold the reused RectF.
        this.path.computeBounds(rectF, true);
        return new Bounds(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    public void lineTo(float f, float f2) {
        this.path.lineTo(f, f2);
    }

    public boolean op(PathWrapper path1, PathWrapper path2, int operation) {
        Path.Op op;
        // Code mapping: 0 is difference, 1 intersect, 2 union, 4 reverse difference, and any other
        // value, including 3, is XOR.
        if (operation == 0) {
            op = Path.Op.DIFFERENCE;
        } else if (operation == 1) {
            op = Path.Op.INTERSECT;
        } else if (operation == 4) {
            op = Path.Op.REVERSE_DIFFERENCE;
        } else {
            op = operation == 2 ? Path.Op.UNION : Path.Op.XOR;
        }
        if (!(path1 instanceof PathWrapper)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path path = path1.path;
        if (!(path2 instanceof PathWrapper)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        // The result of combining path1 and path2 replaces this wrapper's path, and the boolean
        // reports whether Android could perform the operation.
        return this.path.op(path, path2.path, op);
    }

    public void reset() {
        this.path.reset();
    }

    public void setFillType(int fillType) {
        // Only 1 selects even-odd; every other value, including 0, gives winding.
        this.path.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
    }
}
