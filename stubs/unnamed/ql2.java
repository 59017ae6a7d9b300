// Stands in for Compose UI's TextDecoration as CommonUtilsRest names it: b is its None.
package unnamed;

public final class ql2 {
    public static final ql2 b = new ql2();
}
