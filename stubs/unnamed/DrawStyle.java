// Stands in for Compose UI's DrawStyle as CommonUtils uses it; no members are called.
package unnamed;

public abstract class DrawStyle {
}
