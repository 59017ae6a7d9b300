// Stands in for Compose UI's CompositionLocalConsumerModifierNode as CharValidator's kind 21 names
// it: a node that reads composition locals through the layout node it is part of.
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public interface UsageScope {
    LayoutNode requireLayoutNode();
}
