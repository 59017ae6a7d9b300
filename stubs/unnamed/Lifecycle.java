// Stands in for androidx.lifecycle.Lifecycle (AndroidX lifecycle), as SavedStateRestarter reaches it
// through its owner: the current state and the observers added; no events are dispatched.
package unnamed;

import java.util.ArrayList;

public class Lifecycle {
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    public final ArrayList observers = new ArrayList();

    public void addObserver(Object observer) {
        observers.add(observer);
    }
}
