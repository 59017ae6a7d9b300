/*
 * Collects a StateObserver's flows. The primary and secondary state flows are collected forever,
 * each through a StateCollector tagged 0 or 1. observeUpdates collects the current updates flow
 * only when both it and its target are set.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal suspend fun StateObserver.observePrimaryState(): Nothing =
    state.primary.collect(StateCollector(this, 0))

internal suspend fun StateObserver.observeSecondaryState(): Nothing =
    state.secondary.collect(StateCollector(this, 1))

internal suspend fun StateObserver.observeUpdates() {
    val currentTarget = Ref.ObjectRef<ObserverTarget?>()
    // Read the flow and its target together so they belong to the same session
    val currentUpdates = synchronized(lock) {
        val flow = updates
        currentTarget.element = target
        flow
    }
    if (currentUpdates != null && currentTarget.element != null) {
        currentUpdates.collect(TargetUpdateCollector(currentTarget, this, 1))
    }
}
