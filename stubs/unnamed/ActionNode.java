// Stands in for the Compose UI modifier node ActionNodeElement creates (the renderer): the node keeps
// the action it was given; nothing runs it here.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionNode extends BaseNode {
    public Function0 action;

    public ActionNode(Function0 action) {
        this.action = action;
    }
}
