/*
 * Wraps a Runnable as an nj2 task with a priority and a blocking flag; run delegates straight to
 * the wrapped Runnable, and toString prints its class, identity hex, priority and blocking mode.
 */
package unnamed;

public final class RunnableTask extends nj2 {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long priority, boolean blocking) {
        super(priority, blocking);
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
        sb.append(PrintUtilsKt.hexIdentity(runnable));
        sb.append(", ");
        sb.append(priority);
        sb.append(", ");
        sb.append(blocking ? "Blocking" : "Non-blocking");
        sb.append(']');
        return sb.toString();
    }
}
