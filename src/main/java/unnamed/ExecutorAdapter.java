/*
 * Executor over a host view, where mode picks the route. Mode 0 hands tasks to the view's
 * out-of-frame executor; any other mode posts them for the next animation frame.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    public final byte mode;
    public final HostView hostView;

    public ExecutorAdapter(HostView hostView, byte mode) {
        this.mode = mode;
        this.hostView = hostView;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                HostView outOfFrameExecutor = hostView.getOutOfFrameExecutor();
                // When the view has no out-of-frame executor, the task is dropped and never runs.
                if (outOfFrameExecutor != null) {
                    outOfFrameExecutor.runOutOfFrame(new RunnableRef(0, runnable, Runnable.class, "run", "run()V", 0, (byte) 1));
                }
                return;
            default:
                hostView.postOnAnimation(runnable);
                return;
        }
    }
}
