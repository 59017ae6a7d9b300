// Stand-in for the navigation-event processor's transition state (a kotlinx.coroutines StateFlowImpl,
// whose updateState Java can't reach), as DispatchedInput reaches it through
// NavigationEventProcessor.transitionState: m sets the state unless an expected state is given and
// differs from the current one.
package unnamed;

public final class TransitionStateFlow {
    public Object value;

    public boolean m(Object expected, Object update) {
        if (expected != null && value != expected) {
            return false;
        }
        value = update;
        return true;
    }
}
