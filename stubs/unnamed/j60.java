// Stand-in for a library piece one of TypedRunnable's teardown cases disposes (a handle or composition): g.
package unnamed;

public class j60 {
    public void g() {
    }
}
