// Stands in for Compose UI's DrawStyle as CommonUtilsRest names it; no members are called.
package unnamed;

public abstract class gd {
}
