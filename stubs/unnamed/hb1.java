// Stands in for Compose UI's LineHeightStyle as CommonUtilsRest names it; no members are called.
package unnamed;

public final class hb1 {
}
