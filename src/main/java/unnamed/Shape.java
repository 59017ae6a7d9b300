/*
 * A shape that masks or outlines a frame, tested at a point by invoke: kind 0 is a rectangle with
 * corners rounded by radius, kind 1 a rectangle with a quarter circle of radius cut from each
 * corner, kind 2 the oval inside the rectangle.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Shape implements Function2<Double, Double, Boolean> {
    public final double left;
    public final double right;
    public final double top;
    public final double bottom;
    public final double radius;
    public final byte kind;

    public Shape(double left, double right, double top, double bottom, double radius, byte kind) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
        this.radius = radius;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Double xValue, Double yValue) {
        double x = xValue;
        double y = yValue;
        if (x < this.left || x > this.right || y < this.top || y > this.bottom) {
            return false;
        }
        switch (this.kind) {
            case 0: {
                double r = Math.min(this.radius, Math.min(this.right - this.left, this.bottom - this.top) / 2.0);
                double cx = Math.max(this.left + r, Math.min(x, this.right - r));
                double cy = Math.max(this.top + r, Math.min(y, this.bottom - r));
                return Math.hypot(x - cx, y - cy) <= r;
            }
            case 1: {
                double cx = x - this.left < this.right - x ? this.left : this.right;
                double cy = y - this.top < this.bottom - y ? this.top : this.bottom;
                return Math.hypot(x - cx, y - cy) >= this.radius;
            }
            default: {
                double a = (this.right - this.left) / 2.0;
                double b = (this.bottom - this.top) / 2.0;
                double dx = (x - (this.left + a)) / a;
                double dy = (y - (this.top + b)) / b;
                return dx * dx + dy * dy <= 1.0;
            }
        }
    }
}
