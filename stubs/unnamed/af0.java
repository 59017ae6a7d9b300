// Stand-in for a library value DefaultProvider reads (from IndicationHolder.a and gc1.a) only for
// its class to be loaded; the first commit shows no members of it.
package unnamed;

public final class af0 {
}
