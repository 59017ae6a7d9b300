// Stand-in for a library piece one of TypedRunnable's teardown cases detaches (a navigation-event input): f.
package unnamed;

public class mk1 {
    public void f() {
    }

    // As DispatchedInput names it (the in-progress navigation-event handler): c tells it the back
    // gesture completed.
    public void c() {
    }
}
