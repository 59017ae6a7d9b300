/*
 * Watches one camera's status through the system CameraManager on its own coroutine scope, built
 * from a scope element, the camera context's dispatcher and a named thread. The constructor wires
 * a state holder exposed read-only as statusView, a request channel with a read view, and a
 * buffered status flow, then launches the monitor job at once, so monitoring begins on
 * construction. close cancels the job and scope.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

public final class CameraStatusMonitor implements AutoCloseable {
    public final CameraContext cameraInfo;
    public final AtomicFlag closed;
    public final ChannelView requestChannel;
    public final String cameraId;
    public final StateHolder stateFlow;
    public final RequestChannel requests;
    public final StateView statusView;
    public final BufferedFlow statusFlow;
    public final TaskHandle monitorJob;
    public final CameraManager cameraManager;
    public final TaskScope scope;

    public CameraStatusMonitor(final ServiceProvider serviceProvider, final CameraContext cameraInfo, final String cameraId, final ScopeFactory scopeFactory) {
        serviceProvider.getClass();
        cameraId.getClass();
        this.cameraInfo = cameraInfo;
        this.cameraId = cameraId;
        this.cameraManager = (CameraManager) serviceProvider.get();
        // The scope mixes the supplied factory, the camera dispatcher and a thread name so monitor
        // work is identifiable on that dispatcher.
        this.scope = Coroutines.createScope(Flows.combine(new ScopeElement(scopeFactory), Flows.combine(cameraInfo.dispatcher, new ThreadFactoryName("CXCP-CameraStatusMonitor"))));
        this.closed = StateFlowFactory.newFlag(false);
        this.stateFlow = StateHolders.create(EmptyContext.NONE);
        this.statusView = StateFlowFactory.readOnly(this.stateFlow);
        this.requests = StateFlowFactory.newChannel(0, 7, null);
        this.requestChannel = new ChannelView(this.requests, null);
        this.statusFlow = new BufferedFlow(new StatusMonitorBlock(this, null, (byte) 8), ContextSource.EMPTY, -2, OverflowPolicy.SUSPEND);
        this.monitorJob = Launcher.launch(this.scope, null, null, new CameraStatusMonitorBlock(this, null, (byte) 1), 3);
    }

    @Override
    public final void close() {
        // Only a call for which setOnce reports success cancels the job and scope, so repeated
        // close calls do nothing more.
        if (this.closed.setOnce()) {
            this.monitorJob.cancel(null);
            Coroutines.cancelScope(this.scope, null);
        }
    }
}
