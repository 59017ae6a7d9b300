// Stand-in for a library piece one of TypedRunnable's teardown cases ends (Compose UI's text toolbar): e its
// repository and h its action mode, null when none shows.
package unnamed;

import android.view.ActionMode;

public class h9 {
    public md2 e;
    public ActionMode h;
}
