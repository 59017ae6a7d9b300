// Stands in for androidx.compose.ui.node.ParentDataModifierNode (Compose UI, the renderer), as
// FractionSizeModifier names it: coerceParentData is its modifyParentData, the parent data the node
// hands its layout given the parent data (or null) that the nodes further in supplied.
package unnamed;

public interface ParentDataModifier {
    Object coerceParentData(Object parentData);
}
