// Stand-in for the library holder DefaultProvider's kind 15 reads before giving OwnerDefaultValueHolder.value: defaults is
// its PreloadedDefaults.
package unnamed;

public final class OwnerDefaultsHolder {
    public static final PreloadedDefaults defaults = new PreloadedDefaults();
}
