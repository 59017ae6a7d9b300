// Stand-in for a library piece one of TypedRunnable's teardown cases clears (the text toolbar's repository): h an
// optional handle, a clears it.
package unnamed;

public class md2 {
    public j60 h;

    public void a() {
    }
}
