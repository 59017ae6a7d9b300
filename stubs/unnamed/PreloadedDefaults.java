// Stand-in for a library value DefaultProvider reads (from IndicationHolder.defaults and
// OwnerDefaultsHolder.defaults) only for its class to be loaded; the first commit shows no members
// of it.
package unnamed;

public final class PreloadedDefaults {
}
