/*
 * Base for inputs registered with a NavigationEventDispatcher dispatcher. cancel detaches the input and, if the
 * dispatcher's NavigationEventProcessor state is tracking this input, finishes that entry.
 * onActiveChanged and onReset are empty hooks for subclasses.
 */
package unnamed;

public abstract class DispatchedInput {
    public NavigationEventDispatcher dispatcher;
    public boolean pending;

    public final void cancel() {
        NavigationEventDispatcher dispatcher = this.dispatcher;
        if (dispatcher == null) {
            // With no dispatcher, cancel throws an IllegalStateException and leaves pending
            // unchanged.
            throw new IllegalStateException("This input is not added to any dispatcher.");
        } else {
            if (!this.pending) {
                dispatcher.dispatchOnStarted(this, null);
            }

            dispatcher.d();
            if (dispatcher.isEnabled) {
                NavigationEventProcessor state = dispatcher.registry;
                Mirror callback = dispatcher.fallback;

                // Acts only when state.inProgressInput equals this input and
                // state.inProgressDirection is -1. It falls back to state.resolveEnabledHandler(-1)
                // when the in-progress handler is null, clears handler, direction and input, then
                // runs current.onBackCompleted() or, if there is none, the callback's Runnable.
                if (this.equals(state.inProgressInput) && -1 == state.inProgressDirection) {
                    NavigationGestureHandler current = state.inProgressHandler;
                    if (current == null) {
                        current = state.resolveEnabledHandler(-1);
                    }

                    state.inProgressHandler = null;
                    state.inProgressDirection = 0;
                    state.inProgressInput = null;
                    if (current == null) {
                        if (callback != null) {
                            ((OnBackPressedDispatcher) callback.n).fallbackOnBackPressed.run();
                        }
                    } else {
                        current.onBackCompleted();
                    }

                    state.transitionState.m(null, IdleTransitionState.INSTANCE);
                }
            }

            // pending is cleared on every path that had a dispatcher.
            this.pending = false;
        }
    }

    public void onActiveChanged(boolean active) {
    }

    public void onReset() {
    }
}
