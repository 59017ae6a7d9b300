// Stands in for Compose UI's BaselineShift (a value class, boxed) as CommonUtils uses it: its
// multiplier.
package unnamed;

public final class BaselineShift {
    public final float multiplier;

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }
}
