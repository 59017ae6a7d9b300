/*
 * Transform finishes before the emit, so results leave in input order, one value at a time.
 */
package unnamed

/**
 * Applies [transform] to each value and emits the result to the collector.
 */
internal class StageCollector(private val transform: suspend (Any?) -> Any?) : suspend (StageSink, Any?) -> Unit {
    override suspend fun invoke(sink: StageSink, value: Any?) {
        val result = transform(value)
        sink.emit(result)
    }
}
