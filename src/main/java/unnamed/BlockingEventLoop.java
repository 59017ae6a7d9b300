/*
 * Blocking event loop that holds a fixed Thread and returns it from getThread.
 */
package unnamed;

public final class ThreadElement extends kotlinx.coroutines.EventLoopImplBase {
  public final Thread thread;

  public ThreadElement(Thread thread) {
    this.thread = thread;
  }

  @Override
  public final Thread getThread() {
    return this.thread;
  }
}
