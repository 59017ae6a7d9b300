// Stand-in for the camera2-pipe listener holder DeferredPaintTask reads its Request.Listener from
// (its onBufferLost).
package unnamed;

public class PaintOwner {
    public RequestListener listener;
}
