/*
 * Blocking event loop (kotlinx.coroutines' BlockingEventLoop) that holds a fixed Thread and returns it from
 * getThread.
 */
package unnamed;

public final class BlockingEventLoop extends kotlinx.coroutines.EventLoopImplBase {
  public final Thread thread;

  public BlockingEventLoop(Thread thread) {
    this.thread = thread;
  }

  @Override
  public final Thread getThread() {
    return this.thread;
  }
}
