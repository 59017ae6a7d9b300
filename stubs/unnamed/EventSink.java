// Stand-in for the camera2-pipe listener holder DispatchRunnable reads its Request.Listener from when it runs.
package unnamed;

public class EventSink {
    public RequestListener listener;
}
