/*
 * Holds a shared instance and a helper that chains a FillWeight of 1.0, with flag true, onto a
 * given modifier.
 */
package unnamed;

public final class LayoutModifiers {
    public static final LayoutModifiers INSTANCE = new LayoutModifiers();

    public static lh1 applyModifier(LayoutModifiers scope, lh1 modifier) {
        return modifier.d(new FillWeight(1.0f, true));
    }
}
