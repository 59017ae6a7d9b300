/*
 * Kotlin stdlib pieces the sequence blocks ChunkedTraversalLambda and BitmaskEmitter name, the real
 * ones under those names: CoroutineCallback (a Continuation of any result); SequenceBuilder (the
 * stdlib's sequence builder iterator, which is both the SequenceScope a block yields to and the
 * Continuation the sequence resumes, kept by ChunkedTraversalLambda as a continuation: the iterator
 * class itself is private to the stdlib); IdCollector (the SequenceScope of Long ids); and emit, the
 * blocks' name for the scope's yield, with the continuation passed by hand (SequenceBuilder.emit,
 * handing on through SequenceYield) or as a suspend call (IdCollector.emit).
 */
package unnamed

import kotlin.coroutines.Continuation

typealias CoroutineCallback = Continuation<Any?>

typealias SequenceBuilder = Continuation<Any?>

typealias IdCollector = SequenceScope<Long>

@Suppress("UNCHECKED_CAST")
fun SequenceBuilder.emit(continuation: CoroutineCallback, value: Any?): Any? =
    SequenceYield.yieldValue(this as SequenceScope<Any?>, value, continuation)

suspend fun IdCollector.emit(id: Long) = yield(id)
