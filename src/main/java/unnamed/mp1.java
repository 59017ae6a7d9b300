/*
 * Wraps one y02, which m returns, and delegates equals and hashCode to it, so two wrappers around
 * equal values are equal and hash alike.
 */
package unnamed;

public final class mp1 extends o01 {
    public final y02 a;

    public mp1(y02 a) {
        this.a = a;
    }

    @Override
    public final y02 m() {
        return this.a;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof mp1) && this.a.equals(((mp1) other).a));
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }
}
