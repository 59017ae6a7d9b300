// Stand-in for androidx.compose.runtime's global snapshot pieces as InsetsAnimationCallback reads them
// after each state write (the inlined Snapshot.sendApplyNotifications): the snapshot lock (lock), the
// current global snapshot (current) with its set of modified state objects (modified, a ChangeSet), and
// applyChanges, which hands on to Snapshot.sendApplyNotifications.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;

public final class GlobalSnapshots {
    public static final Object lock = SnapshotKt.getLock();
    public static final GlobalSnapshots current = new GlobalSnapshots();
    public final ChangeSet modified = new ChangeSet();

    public static void applyChanges() {
        Snapshot.Companion.sendApplyNotifications();
    }
}
