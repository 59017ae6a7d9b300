/*
 * Watches one camera's status through the system CameraManager on its own coroutine scope, built
 * from a scope element, the camera context's dispatcher and a named thread. The constructor wires
 * a state holder exposed read-only as statusView, a request channel with a read view, and a
 * buffered status flow, then launches the monitor job at once, so monitoring begins on
 * construction. close cancels the job and scope.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CameraStatusMonitor implements AutoCloseable {
    public final CameraContext threads;
    public final AtomicBoolean closed;
    public final Flow requestChannel;
    public final String cameraId;
    public final MutableStateFlow stateFlow;
    public final Channel requests;
    public final StateFlow statusView;
    public final Flow statusFlow;
    public final Job monitorJob;
    public final CameraManager cameraManager;
    public final CoroutineScope scope;

    public CameraStatusMonitor(final Provider serviceProvider, final CameraContext threads, final String cameraId, final Job parentJob) {
        serviceProvider.getClass();
        cameraId.getClass();
        this.threads = threads;
        this.cameraId = cameraId;
        this.cameraManager = (CameraManager) serviceProvider.get();
        // The scope mixes a supervisor job under the parent job, the camera dispatcher and a thread
        // name so monitor work is identifiable on that dispatcher.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(parentJob).plus(threads.dispatcher.plus(new CoroutineName("CXCP-CameraStatusMonitor"))));
        this.closed = new AtomicBoolean(false);
        this.stateFlow = StateFlowKt.MutableStateFlow(null);
        this.statusView = FlowKt.asStateFlow(this.stateFlow);
        this.requests = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.requestChannel = FlowKt.receiveAsFlow(this.requests);
        this.statusFlow = FlowKt.callbackFlow(new StatusMonitorBlock(this, null, (byte) 8));
        this.monitorJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CameraStatusMonitorBlock(this, null, (byte) 1));
    }

    @Override
    public final void close() {
        // Only a call for which compareAndSet succeeds cancels the job and scope, so repeated
        // close calls do nothing more.
        if (this.closed.compareAndSet(false, true)) {
            this.monitorJob.cancel(null);
            CoroutineScopeKt.cancel(this.scope, null);
        }
    }
}
