/*
 * A PNG that PngCodec can't read as 1-bit rows 384 wide.
 */
package unnamed;

public final class PngException extends Exception {
    public PngException(String message, Throwable cause) {
        super(message, cause);
    }
}
