// IntrinsicSizeNode's name for Compose UI's androidx.compose.ui.unit.Constraints getters (the
// renderer) on packed constraints: hands on to ConstraintsHelper, the stand-in for Constraints.
package unnamed;

public final class ConstraintsBits {
    public static boolean hasFixedWidth(long constraints) {
        return ConstraintsHelper.hasFixedWidth(constraints);
    }

    public static int maxHeight(long constraints) {
        return ConstraintsHelper.maxHeight(constraints);
    }
}
