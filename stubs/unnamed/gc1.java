// Stand-in for the library holder DefaultProvider's kind 15 reads before giving g2.K0: a is its af0.
package unnamed;

public final class gc1 {
    public static final af0 a = new af0();
}
