// Stand-in for androidx.compose.runtime's mutableStateOf as InsetsAnimationCallback (create, the state
// wrapped as a MutableCell) names it: hands on to the real one with its default structural equality
// policy.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class StateFactory {
    public static MutableCell create(Object value) {
        return new MutableCell(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }
}
