// Stand-in for AndroidX navigation-event's NavigationEventTransitionState.Idle, as DispatchedInput
// names it: INSTANCE is the single instance.
package unnamed;

public final class IdleTransitionState {
    public static final IdleTransitionState INSTANCE = new IdleTransitionState();
}
