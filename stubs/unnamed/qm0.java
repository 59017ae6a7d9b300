// Stands in for Compose UI's FontWeight as CommonUtilsRest names it: X is FontWeight.Normal.
package unnamed;

public final class qm0 {
    public static final qm0 X = new qm0();
}
