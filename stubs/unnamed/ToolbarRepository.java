// Stand-in for a library piece one of TypedRunnable's teardown cases clears (the text toolbar's
// repository): handle an optional handle, clear clears it.
package unnamed;

public class ToolbarRepository {
    public TeardownHandle handle;

    public void clear() {
    }
}
