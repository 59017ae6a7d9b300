// Stands in for Compose UI's TextMotion as CommonUtilsRest names it: c is TextMotion.Static.
package unnamed;

public final class ln2 {
    public static final ln2 c = new ln2();
}
