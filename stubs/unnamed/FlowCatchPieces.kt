/*
 * Stand for the kotlinx.coroutines pieces PrintUtil.catchUpstream (the flow catch operator's
 * catchImpl) names, handing on to the real ones: FlowSource and FlowSink are Flow and FlowCollector,
 * collectInto is collect, ValueRef is the stdlib's Ref.ObjectRef a lambda's captured var lives in,
 * JobKeyHolder.KEY is Job's context key, and isCancelled() and currentCancellation() are a Job's
 * isCancelled and getCancellationException. DownstreamErrorTracker is the collector catchImpl wraps
 * around the downstream one: it emits each value on and, when the downstream emit throws, records
 * the exception in the reference before rethrowing it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias FlowSource = Flow<Any?>

typealias FlowSink = FlowCollector<Any?>

typealias ValueRef = Ref.ObjectRef<Any?>

suspend fun FlowSource.collectInto(collector: FlowSink) = collect(collector)

class DownstreamErrorTracker(private val collector: FlowSink, private val downstreamError: ValueRef) : FlowSink {
    override suspend fun emit(value: Any?) {
        try {
            collector.emit(value)
        } catch (e: Throwable) {
            downstreamError.element = e
            throw e
        }
    }
}

object JobKeyHolder {
    @JvmField val KEY: CoroutineContext.Key<Job> = Job
}

fun Job.isCancelled(): Boolean = isCancelled

@OptIn(InternalCoroutinesApi::class)
fun Job.currentCancellation(): java.util.concurrent.CancellationException = getCancellationException()
