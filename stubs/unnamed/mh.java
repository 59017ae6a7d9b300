// Stands in for Compose UI's BaselineShift (a value class, boxed) as CommonUtilsRest names it: its
// multiplier a.
package unnamed;

public final class mh {
    public final float a;

    public mh(float a) {
        this.a = a;
    }
}
