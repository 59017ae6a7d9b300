/*
 * Forwards each emitted processor config into a request channel, and delegates interception to
 * StateFlowFactory.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;

public final class JobCollector implements Collector<ProcessorConfig>, Interceptor, Marker {
    public final RequestChannel channel;
    private final Job job;

    public JobCollector(RequestChannel channel, ChildJob job) {
        this.channel = channel;
        this.job = job;
    }

    @Override
    public final Object emit(ProcessorConfig value, Continuation continuation) {
        // send receives the caller's continuation, and emit always returns COROUTINE_SUSPENDED, so
        // the caller resumes only when that continuation is resumed.
        this.channel.send(value, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Interceptor intercept(CoroutineContextElement coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        return StateFlowFactory.intercept(this, coroutineContext, capacity, bufferOverflow);
    }
}
