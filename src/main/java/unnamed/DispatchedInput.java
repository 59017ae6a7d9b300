/*
 * Base for inputs registered with a NavigationEventDispatcher dispatcher. cancel detaches the input and, if the
 * dispatcher's rk1 state is tracking this input, finishes that entry. onActiveChanged and onReset
 * are empty hooks for subclasses.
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
                rk1 state = dispatcher.registry;
                Mirror callback = dispatcher.fallback;

                // Acts only when state.h equals this input and state.g is -1. It falls back to
                // state.c(-1) when f is null, clears f, g and h, then runs current.c() or, if
                // there is none, the callback's Runnable.
                if (this.equals(state.h) && -1 == state.g) {
                    mk1 current = state.f;
                    if (current == null) {
                        current = state.c(-1);
                    }

                    state.f = null;
                    state.g = 0;
                    state.h = null;
                    if (current == null) {
                        if (callback != null) {
                            ((OnBackPressedDispatcher) callback.n).fallbackOnBackPressed.run();
                        }
                    } else {
                        current.c();
                    }

                    state.a.m(null, IdleTransitionState.INSTANCE);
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
