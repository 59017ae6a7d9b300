/*
 * One edge of a frame for decorating: its length and the map from (distance along it, depth in
 * from it) to a canvas point.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class Curve {
    public final int coord;
    public final Function2<Double, Double, Pair<Double, Double>> curve;

    public Curve(int coord, Function2<Double, Double, Pair<Double, Double>> curve) {
        this.coord = coord;
        this.curve = curve;
    }
}
