// Stand-in for the library base class mp1 extends: m gives the wrapped y02.
package unnamed;

public abstract class o01 {
    public abstract y02 m();
}
