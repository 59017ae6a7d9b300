/*
 * Defers a single listener call on an event sink until run. The kind byte picks
 * onRequestSequenceCreated, onRequestSequenceSubmitted or onRequestSequenceAborted, and the frame
 * events are the argument.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final EventSink target;
    public final FrameEvents payload;

    public DispatchRunnable(EventSink eventSink, FrameEvents frameEvents, byte kind) {
        this.kind = kind;
        this.target = eventSink;
        this.payload = frameEvents;
    }

    @Override
    public final void run() {
        // Kind 0 reports the sequence created, 1 submitted, and any other value aborted. The
        // listener is read from the sink when run executes, not at construction.
        switch (this.kind) {
            case 0:
                this.target.listener.onRequestSequenceCreated(this.payload);
                return;
            case 1:
                this.target.listener.onRequestSequenceSubmitted(this.payload);
                return;
            default:
                this.target.listener.onRequestSequenceAborted(this.payload);
                return;
        }
    }
}
