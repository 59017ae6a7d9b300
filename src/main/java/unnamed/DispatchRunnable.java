/*
 * Defers a single listener call on an event sink until run. The kind byte picks onData, onError or
 * onClose, and the frame events are the argument.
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
        byte kind = this.kind;
        FrameEvents frameEvents = this.payload;
        EventSink eventSink = this.target;
        // Kind 0 calls onData, 1 calls onError, and any other value calls onClose. The listener is
        // read from the sink when run executes, not at construction.
        switch (kind) {
            case 0:
                eventSink.listener.onData(frameEvents);
                return;
            case 1:
                eventSink.listener.onError(frameEvents);
                return;
            default:
                eventSink.listener.onClose(frameEvents);
                return;
        }
    }
}
