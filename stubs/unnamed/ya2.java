// Stands in for Compose UI's Shadow as CommonUtilsRest names it: d is its None.
package unnamed;

public final class ya2 {
    public static final ya2 d = new ya2();
}
