// Stand-in for the state mutableStateOf makes (androidx.compose.runtime's SnapshotMutableState) as
// InsetsAnimationCallback names it, which StateFactory.create returns: hands every call on to the real
// MutableState it wraps, so reads and writes go through the real snapshot system.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MutableCell implements ObservableCell {
    public final MutableState<Object> state;

    public MutableCell(MutableState<Object> state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public Function1<Object, Unit> component2() {
        return state.component2();
    }
}
