/*
 * Stands in for the library connector QueuePollingLambda names EventBusWebsocketConnector (which
 * library, and what it connects to, is not shown): awaitReady (a suspend call, its continuation
 * passed by hand as the compiled lambda passes it), nextPending (the next pending key and packed
 * value, as a Pair), the sender and its send (a suspend call likewise), and finished. Called members
 * only, plain bodies: nothing in the first commit makes the connector or fills its pending queue, so
 * it is ready at once and has nothing pending.
 */
package unnamed

import kotlin.coroutines.Continuation

class EventBusWebsocketConnector {
    var sender: Sender? = null
    var finished: Boolean = false

    fun awaitReady(continuation: Continuation<Any?>): Any? = Unit

    fun nextPending(): Pair<Any?, Any?>? = null

    interface Sender {
        fun send(key: String, packed: Long, continuation: Continuation<Any?>): Any?
    }
}
