// Stands in for Compose UI's Modifier.Node (the renderer) under the name SharedHelpers'
// firstChildMatching gives it: a node of a modifier chain with its own node (itself, as a
// delegatable node's node), the next node down the chain (child), the kinds it implements (kindSet)
// and the kinds found in it or below it (aggregateKindSet), each a bit set.
package unnamed;

public class ModifierNode {
    public ModifierNode node = this;
    public ModifierNode child;
    public int kindSet;
    public int aggregateKindSet;
}
