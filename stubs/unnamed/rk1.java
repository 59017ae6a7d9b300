// Stand-in for a library piece one of TypedRunnable's teardown cases removes handlers from (a navigation-event
// registry): i, j and k are its handler sets.
package unnamed;

public class rk1 {
    public HandlerSet i = new HandlerSet();
    public HandlerSet j = new HandlerSet();
    public HandlerSet k = new HandlerSet();
}
