// Stands in for the parent-data object of a Compose layout (Compose UI/foundation, the renderer), as
// FractionSizeModifier names it: the one it supplies when its child has no parent data. No members
// are read.
package unnamed;

public final class ParentDataHolder {
}
