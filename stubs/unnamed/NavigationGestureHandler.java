// Stand-in for the navigation-event handler a NavigationEventProcessor resolves for a back gesture, as
// DispatchedInput names it: onBackCompleted tells it the gesture completed. One of TypedRunnable's
// teardown cases detaches each a dispatcher keeps in its inputs (f).
package unnamed;

public class NavigationGestureHandler {
    public void f() {
    }

    public void onBackCompleted() {
    }
}
