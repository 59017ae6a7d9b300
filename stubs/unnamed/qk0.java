// Stands in for the Compose UI modifier node (a Modifier.Node, BaseNode here; the renderer) that
// FactoryElement creates and updates, as that file names it: it keeps the element's callback in h0.
// No first-commit file says more of it, and nothing reads h0 here.
package unnamed;

public final class qk0 extends BaseNode {
    public ValueCallback h0;
}
