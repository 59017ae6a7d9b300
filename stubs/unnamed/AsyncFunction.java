/*
 * Stands in for CameraX's AsyncFunction: turns an input into a future of the output.
 */
package unnamed;

public interface AsyncFunction {
    PendingResult apply(Object input) throws Exception;
}
