// Stand-in for camera2-pipe's RequestMetadata, the request a listener call is about: the streams it
// targets, whether it repeats, and its lifecycle.
package unnamed;

import java.util.Map;

public final class FrameEvents {
    public final Map streams;
    public final boolean repeating;
    public final FrameLifecycle lifecycle;

    public FrameEvents(Map streams, boolean repeating, FrameLifecycle lifecycle) {
        this.streams = streams;
        this.repeating = repeating;
        this.lifecycle = lifecycle;
    }

    public Map streams() {
        return this.streams;
    }

    public FrameLifecycle lifecycle() {
        return this.lifecycle;
    }
}
