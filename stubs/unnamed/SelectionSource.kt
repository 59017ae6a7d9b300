/*
 * Stand-in for the library owner whose tracker SelectionUpdater waits on, and that tracker's
 * asynchronous update: called members only, no bodies.
 */
package unnamed

import kotlinx.coroutines.Deferred

interface SelectionSource {
    fun tracker(): SelectionTracker
}

interface SelectionTracker {
    fun updateAsync(pending: LinkedHashSet<Any?>, replace: Boolean): Deferred<Any?>
}
