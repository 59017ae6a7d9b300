/*
 * Forwards each emitted processor config into a request channel, and delegates interception to
 * StateFlowFactory.
 */
package unnamed;

import kotlin.Unit;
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
        // send receives the caller's continuation; when it suspends, so does emit, and the caller
        // resumes when that continuation is resumed. A send that took the value at once returns Unit.
        Object sent = this.channel.send(value, continuation);
        return sent == CoroutineSingletons.COROUTINE_SUSPENDED ? sent : Unit.INSTANCE;
    }

    @Override
    public final Interceptor intercept(CoroutineContextElement coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        return StateFlowFactory.intercept(this, coroutineContext, capacity, bufferOverflow);
    }
}
