/*
 * A picture that would scale to more rows than a raster holds.
 */
package unnamed;

public final class DitherException extends Exception {
    public final int height;

    public DitherException(int height) {
        super("Too tall to print, even scaled to the paper: " + height + " rows.");
        this.height = height;
    }
}
