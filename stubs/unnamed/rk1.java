// Stand-in for a library piece one of TypedRunnable's teardown cases removes handlers from (a navigation-event
// registry): i, j and k are its handler sets.
package unnamed;

public class rk1 {
    public HandlerSet i = new HandlerSet();
    public HandlerSet j = new HandlerSet();
    public HandlerSet k = new HandlerSet();
    // For DispatchedInput (the processor's gesture in progress): h its input, g its direction, f its
    // handler, a the transition state.
    public Object h;
    public int g;
    public mk1 f;
    public TransitionStateFlow a = new TransitionStateFlow();

    // resolveEnabledHandler: the stand-in ranks no handlers, so there is none to resolve.
    public mk1 c(int direction) {
        return null;
    }
}
