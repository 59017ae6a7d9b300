/*
 * A rectangle of dots: columns [left, right) and rows [top, bottom).
 */
package unnamed;

public final class Region {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Region(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final boolean isEmpty() {
        return this.left >= this.right || this.top >= this.bottom;
    }

    /**
     * Moves every edge inward by by dots, or outward for a negative by.
     */
    public static Region inflate(Region region, int by) {
        return new Region(region.left + by, region.top + by, region.right - by, region.bottom - by);
    }
}
