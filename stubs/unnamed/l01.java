// Stand-in for a library piece one of TypedRunnable's teardown cases calls (a copy of a set): C gives a copy of
// the set's elements and links.
package unnamed;

public final class l01 {
    public static fj1 C(fj1 set) {
        fj1 copy = new fj1();
        copy.b = set.b.clone();
        copy.c = set.c.clone();
        copy.e = set.e;
        return copy;
    }
}
