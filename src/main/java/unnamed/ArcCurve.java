/*
 * Maps (along, depth) from a frame's top edge (kind 19) or left edge (kind 20) to a canvas point.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class ArcCurve implements Function2<Double, Double, Pair<Double, Double>> {
    public final byte kind;

    public ArcCurve(byte kind) {
        this.kind = kind;
    }

    @Override
    public Pair<Double, Double> invoke(Double along, Double depth) {
        switch (this.kind) {
            case 19:
                return new Pair<>(along, depth);
            default:
                return new Pair<>(depth, along);
        }
    }
}
