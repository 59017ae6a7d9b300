// Stands in for Compose UI's LocalDensity as CharValidator's kind 21 names it (POINTER): UiHelpers'
// LOCAL_SCALE, whose value is a Density, as a LocalAccessor. matches stands for the equality of two
// Compose UI Key values (PrintUtil.isActivationKey), each a key code packed into the high 32 bits.
package unnamed;

public final class Keys {
    public static final LocalAccessor POINTER = new LocalAccessor(UiHelpers.LOCAL_SCALE);

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
