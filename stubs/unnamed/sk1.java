// Stand-in for AndroidX navigation-event's NavigationEventTransitionState.Idle, as DispatchedInput
// names it: a is the single instance.
package unnamed;

public final class sk1 {
    public static final sk1 a = new sk1();
}
