// Stands in for kotlinx.coroutines' CancellableContinuationImpl (internal to kotlinx.coroutines) as
// ExceptionCompleter reads it, on the real one: its delegate, the cancellation cause a
// parent job gives it (getContinuationCancellationCause, as causeFrom), and cancel. isReusable and
// releaseIfNotReusable (detachChildIfNonResuable) are private to the real class, so they are
// written here as it has them: reusable in the reusable resume mode while its delegate, a
// ReusableDispatch, holds a claim; a non-reusable one detaches from its parent job.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.DispatchedTaskKt;
import kotlinx.coroutines.Job;

public class PendingContinuation extends CancellableContinuationImpl {
    public final Continuation delegate;

    public PendingContinuation(Continuation delegate, int resumeMode) {
        super(delegate, resumeMode);
        this.delegate = delegate;
    }

    public final Throwable causeFrom(Job parent) {
        return getContinuationCancellationCause(parent);
    }

    public final boolean isReusable() {
        return DispatchedTaskKt.isReusableMode(resumeMode) && ((ReusableDispatch) delegate).state != null;
    }

    public final void releaseIfNotReusable() {
        if (!isReusable()) {
            detachChild$kotlinx_coroutines_core();
        }
    }
}
