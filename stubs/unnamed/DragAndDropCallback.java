// Stand-in for a library piece one of TypedRunnable's teardown cases closes (a drag-and-drop callback):
// close.
package unnamed;

public class DragAndDropCallback {
    public void close() {
    }
}
