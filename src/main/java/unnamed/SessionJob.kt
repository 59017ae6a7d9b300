/*
 * Runs one scroll session inside a pointer scope. It sets overscroll, launches a ScrollJobBody at
 * default priority on the fling's spec, then completes pending nested-scroll requests. The finally
 * block always clears overscroll and scrollState, and cancels pending requests.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope as PointerScope
import unnamed.BringIntoViewNode as ScrollFling
import unnamed.CoroutineJobs as PrintJobCodec

internal class SessionJob(private val session: ScrollFling, private val target: ScrollTarget, private val action: ScrollAction, private val delayMillis: Long) : suspend (PointerScope) -> Unit {
    override suspend fun invoke(scope: PointerScope) {
        val fling = session
        val requests = fling.nestedScroll
        var cancellation: CancellationException? = null
        val job = PrintJobCodec.jobOf(scope.context())
        try {
            fling.overscroll = true
            val scroller = fling.flingSpec
            val priority = ScrollPriority.Default
            val body = ScrollJobBody(target, fling, action, delayMillis, job, null)
            scroller.launchScroll(priority, body)
            requests.completePending()
        } catch (e: CancellationException) {
            cancellation = e
            throw e
        } finally {
            fling.overscroll = false
            // After normal completion cancellation is still null; after cancellation, the pending
            // requests receive the same exception.
            requests.cancelPending(cancellation)
            fling.scrollState = false
        }
    }
}
