// Stand-in for a library piece one of TypedRunnable's teardown cases detaches (a navigation-event input): f.
package unnamed;

public class mk1 {
    public void f() {
    }
}
