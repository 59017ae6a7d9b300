// Stand-in for the global snapshot's set of modified state objects (androidx.compose.runtime) as
// InsetsAnimationCallback reads it: hasChanges hands on to the real global snapshot, whose
// hasPendingChanges tells whether that set is non-empty.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

public final class ChangeSet {
    public boolean hasChanges() {
        Snapshot global = Snapshot.Companion.global(() -> Snapshot.Companion.getCurrent());
        return global.hasPendingChanges();
    }
}
