// Stand-in for camera2-pipe's Request.Listener, whose methods all default to doing nothing: a buffer
// lost (DeferredPaintTask), a request sequence created, submitted or aborted (DispatchRunnable), and a frame's start, readout start, completion, failure and the end of
// its request (ReadoutCoordinator).
package unnamed;

public interface RequestListener {
    default void onBufferLost(FrameEvents requestMetadata, long frameNumber, int streamId, int outputId) {
    }

    default void onRequestSequenceCreated(FrameEvents requestMetadata) {
    }

    default void onRequestSequenceSubmitted(FrameEvents requestMetadata) {
    }

    default void onRequestSequenceAborted(FrameEvents requestMetadata) {
    }

    default void onStarted(FrameEvents requestMetadata, long frameNumber, long timestamp) {
    }

    default void onReadoutStarted(FrameEvents requestMetadata, long frameNumber, long timestamp) {
    }

    default void onComplete(FrameEvents requestMetadata, long frameNumber, FrameCallback frameInfo) {
    }

    default void onFailed(FrameEvents requestMetadata, long frameNumber, CaptureResult2 requestFailure) {
    }

    default void onRequestFinished(FrameLifecycle lifecycle) {
    }
}
