// Stand-in for androidx.compose.runtime's mutableStateOf as AnimationStateHolder (mutableState) and
// InsetsAnimationCallback (create, the state wrapped as a MutableCell) name it: hands on to the real
// one with its default structural equality policy.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateFactory {
    public static MutableState<Object> mutableState(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableCell create(Object value) {
        return new MutableCell(mutableState(value));
    }
}
