// Stand-in for the Compose UI pointer node TaskRunnable's pointer kind asks before dispatching.
package unnamed;

public interface PointerTracker {
    boolean invoke();
}
