// Stands in for Compose UI's Fill (the DrawStyle object) as CommonUtilsRest names it: n is its instance.
package unnamed;

public final class ui0 extends gd {
    public static final ui0 n = new ui0();
}
