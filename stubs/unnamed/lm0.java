// Stands in for Compose UI's FontStyle (a value class, boxed) as CommonUtilsRest names it: its value a.
package unnamed;

public final class lm0 {
    public final int a;

    public lm0(int a) {
        this.a = a;
    }
}
