// Stand-in for a library piece one of TypedRunnable's teardown cases removes (a navigation-event handler): a is
// its dispatcher, c tells it it was removed.
package unnamed;

public class pk1 {
    public Object a;

    public void c() {
    }
}
