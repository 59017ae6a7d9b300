// Stands in for the Compose UI modifier node (a Modifier.Node, BaseNode here; the renderer) that
// FactoryElement creates and updates: it keeps the element's callback. No first-commit file says
// more of it, and nothing reads the callback here.
package unnamed;

public final class CallbackNode extends BaseNode {
    public ValueCallback callback;
}
