// Stand-in for a library piece one of TypedRunnable's teardown cases ends (Compose UI's text toolbar,
// AndroidTextToolbar): repository its repository and actionMode its action mode, null when none shows.
package unnamed;

import android.view.ActionMode;

public class AndroidTextToolbar {
    public ToolbarRepository repository;
    public ActionMode actionMode;
}
