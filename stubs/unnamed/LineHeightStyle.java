// Stands in for Compose UI's LineHeightStyle as CommonUtils uses it; no members are called.
package unnamed;

public final class LineHeightStyle {
}
