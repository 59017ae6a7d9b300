/*
 * Stands in for the library pieces ObserverCoroutine names (which library is not shown; nothing in
 * the first commit makes them): the observer (`StateObserver`: its state, with the primary and
 * secondary state flows (`ObservedState`), its lock, and the updates flow and its target, read
 * together under the lock), the target (`ObserverTarget`, no member called), and the collectors
 * `StateCollector` (the observer and a tag, 0 for the primary flow, 1 for the secondary) and
 * `TargetUpdateCollector` (the target read with the updates flow, the observer and a tag), whose
 * handling of a value is not shown: they take it and keep nothing. Called members only, plain
 * bodies.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class StateObserver(val state: ObservedState) {
    val lock = Any()
    var updates: Flow<Any?>? = null
    var target: ObserverTarget? = null
}

class ObservedState(val primary: StateFlow<Any?>, val secondary: StateFlow<Any?>)

interface ObserverTarget

class StateCollector(val observer: StateObserver, val tag: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

class TargetUpdateCollector(
    val target: Ref.ObjectRef<ObserverTarget?>,
    val observer: StateObserver,
    val tag: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
