// Stand-in for a library piece one of TypedRunnable's teardown cases closes (a Compose UI dialog): dismiss, and a0
// its layout, whose f disposes the layout's composition.
package unnamed;

public class hb0 {
    public Layout a0;

    public static class Layout {
        public void f() {
        }
    }

    public void dismiss() {
    }
}
