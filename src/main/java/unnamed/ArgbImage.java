/*
 * A picture as ARGB pixels, one int per pixel in row-major order.
 */
package unnamed;

public final class ArgbImage {
    public final int width;
    public final int height;
    public final int[] pixels;

    public ArgbImage(int width, int height, int[] pixels) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }
}
