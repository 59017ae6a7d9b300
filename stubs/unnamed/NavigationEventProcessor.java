// Stand-in for AndroidX navigation-event's processor, the registry a dispatcher shares and one of
// TypedRunnable's teardown cases removes handlers from: i, j and k are its handler sets.
package unnamed;

public class NavigationEventProcessor {
    public HandlerSet i = new HandlerSet();
    public HandlerSet j = new HandlerSet();
    public HandlerSet k = new HandlerSet();
    // For DispatchedInput (the processor's gesture in progress): its input, direction and handler,
    // and the transition state.
    public Object inProgressInput;
    public int inProgressDirection;
    public NavigationGestureHandler inProgressHandler;
    public TransitionStateFlow transitionState = new TransitionStateFlow();

    // The stand-in ranks no handlers, so there is none to resolve.
    public NavigationGestureHandler resolveEnabledHandler(int direction) {
        return null;
    }
}
