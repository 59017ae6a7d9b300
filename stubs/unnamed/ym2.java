// Stands in for Compose UI's TextGeometricTransform as CommonUtilsRest names it: c is its None.
package unnamed;

public final class ym2 {
    public static final ym2 c = new ym2();
}
