/*
 * Wraps a Runnable as a scheduler Task with a submission time and a blocking flag; run delegates straight to
 * the wrapped Runnable, and toString prints its class, identity hex, submission time and blocking mode.
 */
package unnamed;

public final class RunnableTask extends kotlinx.coroutines.scheduling.Task {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long submissionTime, boolean blocking) {
        super(submissionTime, blocking);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        runnable.run();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Task[");
        sb.append(runnable.getClass().getSimpleName());
        sb.append('@');
        // The identity hex tells apart two runnables of the same class in the printed form.
        sb.append(kotlinx.coroutines.DebugStringsKt.getHexAddress(runnable));
        sb.append(", ");
        sb.append(submissionTime);
        sb.append(", ");
        sb.append(taskContext ? "Blocking" : "Non-blocking");
        sb.append(']');
        return sb.toString();
    }
}
