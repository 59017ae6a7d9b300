// Stand-in for androidx.compose.runtime's mutableStateOf as AnimationStateHolder names it: hands on
// to the real one with its default structural equality policy.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateFactory {
    public static MutableState<Object> mutableState(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
