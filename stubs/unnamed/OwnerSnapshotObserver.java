// Stands in for Compose UI's OwnerSnapshotObserver (an owner's observer of the snapshot reads its
// nodes make) as CommonUtils.runSnapshotObserved names it: observer is the real runtime's
// SnapshotStateObserver, whose observeReads the caller uses. Its change notices would run at once
// (nothing here schedules them). It is not started: Compose starts it when the owner is attached,
// and stand-in nodes never reach an owner (requireOwner reports that they are detached).
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import kotlin.Unit;

public final class OwnerSnapshotObserver {
    public final SnapshotStateObserver observer = new SnapshotStateObserver(command -> {
        command.invoke();
        return Unit.INSTANCE;
    });
}
