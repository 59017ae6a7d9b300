// FractionSizeModifier's name for Compose UI's ConstraintsKt.Constraints(minWidth, maxWidth,
// minHeight, maxHeight) (the renderer): hands on to ConstraintsHelper.create.
package unnamed;

public final class ConstraintsFactory {
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsHelper.create(minWidth, maxWidth, minHeight, maxHeight);
    }
}
