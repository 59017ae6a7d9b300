// Stands in for Compose UI's TextIndent as CommonUtilsRest names it: c is its None.
package unnamed;

public final class zm2 {
    public static final zm2 c = new zm2();
}
