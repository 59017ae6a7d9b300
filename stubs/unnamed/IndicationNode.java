// Stands in for the node Compose foundation's IndicationNodeFactory creates (a DelegatableNode), as
// IndicationUpdater names it; no members are called.
package unnamed;

public class IndicationNode extends BaseNode {
}
