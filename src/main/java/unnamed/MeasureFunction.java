/*
 * Callback that computes a packed long result from two packed long inputs.
 */
package unnamed;

public interface MeasureFunction {
    long measure(long width, long height, MeasureContext measureScope);
}
