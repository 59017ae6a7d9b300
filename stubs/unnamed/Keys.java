// Stands in for Compose UI's LocalDensity as CharValidator's kind 21 names it (POINTER): UiHelpers'
// LOCAL_SCALE, whose value is an r71, as a LocalAccessor.
package unnamed;

public final class Keys {
    public static final LocalAccessor POINTER = new LocalAccessor(UiHelpers.LOCAL_SCALE);
}
