/*
 * The source pixels that make one target pixel, and how much each counts.
 */
package unnamed;

public final class ResampleWeights {
    public final int[] indices;
    public final float[] weights;

    public ResampleWeights(int[] indices, float[] weights) {
        this.indices = indices;
        this.weights = weights;
    }
}
