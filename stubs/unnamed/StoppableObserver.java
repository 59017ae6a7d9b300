// Stand-in for a library piece one of TypedRunnable's teardown cases stops (a library observer): stop.
package unnamed;

public class StoppableObserver {
    public void stop() {
    }
}
