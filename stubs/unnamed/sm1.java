// Stands in for Compose UI's ObserverNodeOwnerScope as CommonUtils.runSnapshotObserved names it: the
// scope an observer node's reads are recorded under, holding the node (a); n is the change callback
// handed to the snapshot observer, which tells the node (refresh) while it is still attached.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class sm1 {
    public static final Function1 n = scope -> {
        sm1 ownerScope = (sm1) scope;
        if (ownerScope.isValidOwnerScope()) {
            ownerScope.a.refresh();
        }
        return Unit.INSTANCE;
    };

    public final rm1 a;

    public sm1(rm1 observerNode) {
        this.a = observerNode;
    }

    public boolean isValidOwnerScope() {
        return a instanceof BaseNode && ((BaseNode) a).isAttached;
    }
}
