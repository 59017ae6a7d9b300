// Stand-in for the library holder whose b DefaultProvider's kind 17 returns; the first commit shows
// no members of that value.
package unnamed;

public final class dl1 {
    public static final Object b = new Object();
}
