/*
 * Tables for greying a picture: each sRGB level's linear light, the linear light halfway between
 * neighbouring levels, and the weights that shrink a line of pixels to fewer pixels.
 */
package unnamed;

import java.util.ArrayList;

public abstract class GrayscaleTables {
    public static final double[] srgbToLinear;
    /**
     * Entry k is the linear light halfway between levels k and k + 1, so the level for a light is
     * the first entry above it; the last entry is above any light.
     */
    public static final double[] luminanceSteps;

    static {
        double[] linear = new double[256];
        for (int level = 0; level < 256; level++) {
            double value = level / 255.0;
            linear[level] = value <= 0.04045 ? value / 12.92 : Math.pow((value + 0.055) / 1.055, 2.4);
        }
        srgbToLinear = linear;
        double[] steps = new double[256];
        for (int level = 0; level < 255; level++) {
            steps[level] = (linear[level] + linear[level + 1]) / 2.0;
        }
        steps[255] = Double.POSITIVE_INFINITY;
        luminanceSteps = steps;
    }

    /**
     * One ResampleWeights per target pixel: the source pixels its span covers, each weighted by
     * how much of it lies in the span, the weights adding up to 1.
     */
    public static ArrayList resampleWeights(int sourceSize, int targetSize) {
        ArrayList result = new ArrayList(targetSize);
        double span = (double) sourceSize / targetSize;
        for (int target = 0; target < targetSize; target++) {
            double start = target * span;
            double end = Math.min(start + span, sourceSize);
            int first = (int) Math.floor(start);
            int last = Math.min((int) Math.ceil(end), sourceSize);
            int[] indices = new int[last - first];
            float[] weights = new float[last - first];
            for (int source = first; source < last; source++) {
                double covered = Math.min(end, source + 1) - Math.max(start, source);
                indices[source - first] = source;
                weights[source - first] = (float) (covered / (end - start));
            }
            result.add(new ResampleWeights(indices, weights));
        }
        return result;
    }
}
