/*
 * Stands in for kotlinx.coroutines' LimitedDispatcher as its worker (DispatchTask's kind 4) reads it:
 * the dispatcher it runs on, the worker-allocation lock, the running-worker count and the next
 * queued task, which the real class keeps private. Called members only, plain bodies.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class TaskQueue extends CoroutineDispatcher {
    public static final AtomicIntegerFieldUpdater<TaskQueue> RUNNING_UPDATER = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "running");

    public final CoroutineDispatcher executor;

    public final Object lock = new Object();

    public volatile int running;

    public TaskQueue(CoroutineDispatcher executor) {
        this.executor = executor;
    }

    public abstract Runnable poll();
}
