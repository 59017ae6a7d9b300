// Stands in for androidx.compose.ui.node.ModifierNodeElement (Compose UI, the renderer): a modifier
// element that creates its node (a BaseNode, Modifier.Node) and updates it.
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ModifierNodeElement implements Modifier.Element {
    public abstract BaseNode create();

    public abstract void update(BaseNode node);
}
