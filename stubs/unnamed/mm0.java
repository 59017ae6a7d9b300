// Stands in for Compose UI's FontSynthesis (a value class, boxed) as CommonUtilsRest names it: its value a.
package unnamed;

public final class mm0 {
    public final int a;

    public mm0(int a) {
        this.a = a;
    }
}
