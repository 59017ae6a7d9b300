// Stands in for Compose UI's TextForegroundStyle.Unspecified as CommonUtilsRest names it (t0).
package unnamed;

public final class hl1 {
    public static final xm2 t0 = new xm2();
}
