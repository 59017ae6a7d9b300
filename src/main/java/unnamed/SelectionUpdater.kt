/*
 * Suspends until the owner's tracker finishes updating with the pending items, then returns its
 * result.
 */
package unnamed

import java.util.LinkedHashSet

suspend fun SelectionUpdater(
    owner: SelectionSource,
    replace: Boolean,
    pending: LinkedHashSet<Any?>,
): Any? {
    return owner.tracker().updateAsync(pending, replace).await()
}
