// Stands in for Compose UI's OwnerSnapshotObserver (an owner's observer of the snapshot reads its
// nodes make) as CommonUtils.runSnapshotObserved names it: a holds the observer, whose c is
// observeReads, handed on to the real runtime's SnapshotStateObserver. Its change notices would run
// at once (nothing here schedules them). It is not started: Compose starts it when the owner is
// attached, and stand-in nodes never reach an owner (requireOwner reports that they are detached).
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class nq1 {
    public final Reads a = new Reads();

    public static final class Reads {
        public final SnapshotStateObserver observer = new SnapshotStateObserver(command -> {
            command.invoke();
            return Unit.INSTANCE;
        });

        public void c(Object scope, Function1 onValueChangedForScope, Function0 block) {
            observer.observeReads(scope, onValueChangedForScope, block);
        }
    }
}
