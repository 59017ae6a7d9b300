// Stands in for Compose UI's ObserverNodeOwnerScope as CommonUtils.runSnapshotObserved names it: the
// scope an observer node's reads are recorded under, holding the node (observerNode, an
// ObserverModifierNode, which NodeHandle stands for); OnObserveReadsChanged is the change callback
// handed to the snapshot observer, which tells the node (refresh) while it is still attached.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObserverNodeOwnerScope {
    public static final Function1 OnObserveReadsChanged = scope -> {
        ObserverNodeOwnerScope ownerScope = (ObserverNodeOwnerScope) scope;
        if (ownerScope.isValidOwnerScope()) {
            ownerScope.observerNode.refresh();
        }
        return Unit.INSTANCE;
    };

    public final NodeHandle observerNode;

    public ObserverNodeOwnerScope(NodeHandle observerNode) {
        this.observerNode = observerNode;
    }

    public boolean isValidOwnerScope() {
        return observerNode instanceof BaseNode && ((BaseNode) observerNode).isAttached;
    }
}
