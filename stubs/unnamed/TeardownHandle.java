// Stand-in for a library piece one of TypedRunnable's teardown cases disposes (a handle or
// composition): dispose.
package unnamed;

public class TeardownHandle {
    public void dispose() {
    }
}
