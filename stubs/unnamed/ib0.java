// Stands in for AndroidX concurrent-futures' DirectExecutor under the name CommonUtils' awaitFuture
// gives it: runs each task at once on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public final class ib0 implements Executor {
    public static final ib0 INSTANCE = new ib0();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
