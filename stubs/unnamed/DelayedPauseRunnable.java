// Stands in for ProcessLifecycleOwner's delayed pause runnable (AndroidX lifecycle), the hook
// DispatchOwner keeps (the first commit names it DispatchRunnable there, a name the camera pieces'
// runnable already has): run dispatches pause when no activity is resumed, then stop when none is
// started and pause was sent. width and height are the owner's started and resumed counts,
// isVisible and isAttached its pause-sent and stop-sent flags; on the lifecycle stand-in, which
// dispatches no events, a dispatch moves the store's state (pause to STARTED, stop to CREATED). kind
// is the lambda's number and picks nothing.
package unnamed;

public final class DelayedPauseRunnable implements Runnable {
    public final DispatchOwner owner;
    public final byte kind;

    public DelayedPauseRunnable(DispatchOwner owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        DispatchOwner owner = this.owner;
        if (owner.height == 0) {
            owner.isVisible = true;
            owner.dispatcher.currentState = LifecycleState.STARTED;
        }
        if (owner.width == 0 && owner.isVisible) {
            owner.dispatcher.currentState = LifecycleState.CREATED;
            owner.isAttached = true;
        }
    }
}
