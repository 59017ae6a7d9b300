/*
 * Maps (along, depth) from a frame's bottom edge (kind 0) or right edge (kind 1) to a canvas
 * point; extent is the canvas height or width that the depth is measured back from.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class LineCurve implements Function2<Double, Double, Pair<Double, Double>> {
    public final int extent;
    public final byte kind;

    public LineCurve(int extent, byte kind) {
        this.extent = extent;
        this.kind = kind;
    }

    @Override
    public Pair<Double, Double> invoke(Double along, Double depth) {
        switch (this.kind) {
            case 0:
                return new Pair<>(along, this.extent - depth);
            default:
                return new Pair<>(this.extent - depth, along);
        }
    }
}
