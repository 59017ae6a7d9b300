/*
 * Stands in for kotlinx.coroutines pieces that JobCollector, ExceptionCompleter and
 * CancellableCoroutine name in their own way: FlowCollector (`Collector`), Continuation (`p40`) and
 * CoroutineContext (`CoroutineContextElement`) under those names, handing on to the real ones; the
 * channel JobCollector sends to (`RequestChannel`); the flow fusion
 * (`Interceptor`, with fuseStateFlow as `StateFlowFactory.intercept`); the marker a cancellable flow
 * carries and the internal Symbol tokens (`Marker`, `MarkerToken`): the reusable-claim token
 * (`ReusableDispatch.REUSABLE_CLAIMED`) and the close-handler tokens of a channel (`ChannelMarkers`);
 * ProducerScope's sending side (`SendScope`); the Unsafe the swaps go through (`UnsafeAccess`, the
 * one UnsafeHolder keeps); and, for ContinuationHolder, the collector and the channel iterator that
 * emitAll keeps (`StateSource`, `OwnerRef`). Called members only, plain bodies.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.flow.FlowCollector
import sun.misc.Unsafe

/** FlowCollector, whose emit JobCollector implements. */
interface Collector<T> : FlowCollector<T>

/**
 * The channel JobCollector hands each processor config to, with the caller's continuation: send
 * returns Unit when it took the value at once, or COROUTINE_SUSPENDED and resumes that continuation
 * once the value is taken.
 */
interface RequestChannel {
    fun send(value: ProcessorConfig, continuation: Continuation<Unit>): Any?
}

/** Continuation under the name CancellableCoroutine gives it. */
interface p40 : Continuation<Any?>

/** CoroutineContext under the name CancellableCoroutine and JobCollector give it. */
interface CoroutineContextElement : CoroutineContext

/** FusibleFlow's fuse: the flow made when a context, a buffer capacity and an overflow policy are fused in. */
interface Interceptor {
    fun intercept(context: CoroutineContextElement, capacity: Int, onBufferOverflow: BufferOverflow): Interceptor
}

/** A marker with no members: CancellableFlow's for JobCollector, and the type of the claim token. */
interface Marker

/** kotlinx's internal Symbol: a unique token, shown as its name in angle brackets. */
class MarkerToken(@JvmField val symbol: String) : Marker {
    override fun toString(): String = "<$symbol>"
}

/** The close-handler slot's tokens: closed with no handler registered, and handler already invoked. */
object ChannelMarkers {
    @JvmField val CLOSED_NO_HANDLER = MarkerToken("CLOSE_HANDLER_CLOSED")
    @JvmField val HANDLER_INVOKED = MarkerToken("CLOSE_HANDLER_INVOKED")
}

/** ProducerScope's sending side: send (with the continuation first) and trySend. */
interface SendScope : CoroutineScope {
    fun resumeWith(continuation: p40, obj: Any?): Any?
    fun wrapResult(obj: Any?): Any?
}

object StateFlowFactory {
    /**
     * fuseStateFlow: a state flow is already conflated, so fusing with capacity 0, 1 or the default
     * buffer and DROP_OLDEST, or with no buffer and SUSPEND, keeps the flow itself. It is kept as it
     * is for any other request too, as there is no channel flow operator to wrap it in here.
     */
    @JvmStatic
    fun intercept(flow: Interceptor, context: CoroutineContextElement, capacity: Int, onBufferOverflow: BufferOverflow): Interceptor = flow
}

object UnsafeAccess {
    @JvmField val UNSAFE: Unsafe = UnsafeHolder.UNSAFE
}

/** trySend as ChannelBuffer hands it on: the ChannelResult, boxed. */
fun trySendBoxed(channel: Channel<Any?>, element: Any?): Any = channel.trySend(element)

/** FlowCollector (the Collector stand-in), as ContinuationHolder keeps the collector Launcher.launchSuspended emits to. */
interface StateSource : Collector<Any?>

/** ChannelIterator as ContinuationHolder keeps it: the channel's real iterator, held. */
class OwnerRef(@JvmField val iterator: ChannelIterator<Any?>)
