// Stand-in for the job SwitchCallback's kind 3 takes off a JobTracker once it completes (in the
// library a kotlinx.coroutines Job, whose completion handler gets the Throwable that kind 3 ignores).
// The first commit makes no SwitchCallback of kind 3, so no job ever reaches it; a file where real
// jobs flow under this name (PrintUtilKt.kt, SuspendingPointerInputModifierNodeImpl) names kotlinx.coroutines.Job instead.
package unnamed;

public interface CancellableJob {
}
