// Stand-in for Compose UI's DelegatableNode (the renderer), as NodeHolder names it: getNode gives the
// node.
package unnamed;

public interface NodeSource {
    BaseNode getNode();
}
