/*
 * Transform finishes before the emit, so results leave in input order, one value at a time.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies [transform] to each value and emits the result to the collector.
 */
internal class StageCollector(private val transform: suspend (Any?) -> Any?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(sink: FlowCollector<Any?>, value: Any?) {
        val result = transform(value)
        sink.emit(result)
    }
}
