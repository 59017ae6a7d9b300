// Stand-in for the library listener type EmptyCallback implements and ListenerWrapper pairs with a
// ScheduledExecutorService; neither calls a member of it, so it has none.
package unnamed;

public interface Listener {
}
