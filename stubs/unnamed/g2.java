// Stand-in for the library holder whose K0 DefaultProvider's kind 15 returns; the first commit shows
// no members of that value.
package unnamed;

public final class g2 {
    public static final Object K0 = new Object();
}
