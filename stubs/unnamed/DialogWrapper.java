// Stand-in for a library piece one of TypedRunnable's teardown cases closes (Compose UI's DialogWrapper):
// dismiss, and dialogLayout its layout, whose disposeComposition disposes the layout's composition.
package unnamed;

public class DialogWrapper {
    public Layout dialogLayout;

    public static class Layout {
        public void disposeComposition() {
        }
    }

    public void dismiss() {
    }
}
