/*
 * Stands in for androidx.navigationevent's NavigationEventTransitionState: the base of a back
 * gesture's transition states (idle, in progress).
 */
package unnamed;

public abstract class NavigationTransitionState {
}
