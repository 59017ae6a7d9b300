// FractionSizeModifier's name for Compose UI's ConstraintsKt.Constraints(minWidth, maxWidth,
// minHeight, maxHeight) (the renderer): hands on to ConstraintsHelper.create.
// IntrinsicSizeNode's constrain is ConstraintsKt.constrain: hands on to ConstraintsHelper.constrain.
package unnamed;

public final class ConstraintsFactory {
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsHelper.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long constrain(long constraints, long other) {
        return ConstraintsHelper.constrain(constraints, other);
    }
}
