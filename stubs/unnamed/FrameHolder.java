/*
 * Stands in for the camera2-pipe holder whose frames DispatchTask's kind 3 hands a finished
 * FrameLifecycle back to. Called members only, plain bodies.
 */
package unnamed;

public final class FrameHolder {
    public final Frames frames = new Frames();

    public static final class Frames {
        public void release(FrameLifecycle lifecycle) {
        }
    }
}
