// Stands in for kotlinx.coroutines' JobNode (internal to kotlinx.coroutines) as ExceptionCompleter
// extends it, the real JobNode under that name: a node in a job's handler list that is told when the job starts cancelling
// (onCancelling is true) and hands the cause on to completeExceptionally. Everything else, the job
// (getJob) included, is the real JobNode's.
package unnamed;

import kotlinx.coroutines.JobNode;

public abstract class JobListener extends JobNode {
    public abstract void completeExceptionally(Throwable cause);

    @Override
    public boolean getOnCancelling() {
        return true;
    }

    @Override
    public void invoke(Throwable cause) {
        completeExceptionally(cause);
    }
}
