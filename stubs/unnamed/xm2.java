// Stands in for Compose UI's TextForegroundStyle (the renderer) as CommonUtilsRest names it; no
// members are called.
package unnamed;

public class xm2 {
}
