// Stands in for Compose UI's LineHeightStyle as CommonUtilsRest uses it; no members are called.
package unnamed;

public final class LineHeightStyle {
}
