// Stand-in for a library piece one of TypedRunnable's teardown cases stops (a library observer): m.
package unnamed;

public class nm2 {
    public void m() {
    }
}
