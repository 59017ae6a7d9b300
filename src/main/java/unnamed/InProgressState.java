/*
 * An immutable in-progress state that wraps one non-null latest event.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InProgressState extends NavigationTransitionState {
    public final BackGesture latestEvent;

    public InProgressState(BackGesture latestEvent) {
        super();
        // getClass fails with NullPointerException on a null event, so a null event is rejected
        // here.
        latestEvent.getClass();
        this.latestEvent = latestEvent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only instances of exactly this class can be equal, and then only when their events
        // match.
        if (other == null || InProgressState.class != other.getClass()) {
            return false;
        }
        InProgressState inProgressState = (InProgressState) other;
        return Intrinsics.areEqual(this.latestEvent, inProgressState.latestEvent);
    }

    @Override
    public final int hashCode() {
        // Derived from the event's hash alone, so equal events give equal hashes.
        return this.latestEvent.hashCode() - 31;
    }

    @Override
    public final String toString() {
        // The direction is always printed as -1. No field holds it.
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
    }
}
