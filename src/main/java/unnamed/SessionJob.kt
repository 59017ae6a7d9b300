/*
 * Runs one scroll session inside a pointer scope. It sets overscroll, launches a ScrollJobBody at
 * default priority on the fling's spec, then completes pending nested-scroll requests. The finally
 * block always clears overscroll and scrollState, and cancels pending requests.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class SessionJob(private val session: BringIntoViewNode, private val target: ScrollTarget, private val action: ScrollAction, private val delayMillis: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val requests = session.nestedScroll
        var cancellation: CancellationException? = null
        val job = CoroutineJobs.jobOf(scope.context())
        try {
            session.overscroll = true
            val scroller = session.flingSpec
            val priority = ScrollPriority.Default
            val body = ScrollJobBody(target, session, action, delayMillis, job, null)
            scroller.launchScroll(priority, body)
            requests.completePending()
        } catch (e: CancellationException) {
            cancellation = e
            throw e
        } finally {
            session.overscroll = false
            // After normal completion cancellation is still null; after cancellation, the pending
            // requests receive the same exception.
            requests.cancelPending(cancellation)
            session.scrollState = false
        }
    }
}
