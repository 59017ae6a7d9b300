// Stand-in for the Compose UI Modifier.Node that NodeHolder exposes (the renderer); no members are
// called.
package unnamed;

public class StateNode extends BaseNode {
}
