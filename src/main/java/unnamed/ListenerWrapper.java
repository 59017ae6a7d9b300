/*
 * Immutable pair of a Listener and a ScheduledExecutorService whose equals and hashCode both
 * depend on both fields, so neither field may be null.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ListenerWrapper {
  public final Listener listener;
  public final ScheduledExecutorService executor;

  public ListenerWrapper(Listener listener, ScheduledExecutorService executor) {
    this.listener = listener;
    this.executor = executor;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ListenerWrapper)) return false;
    ListenerWrapper other = (ListenerWrapper) o;
    // The listener is compared by identity and the executor with equals.
    return listener == other.listener && executor.equals(other.executor);
  }

  @Override
  public final int hashCode() {
    // Equal wrappers hold the same listener instance and equal executors, so their hashes always
    // match.
    return executor.hashCode() + (listener.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "ListenerWrapper(listener=" + listener + ", executor=" + executor + ")";
  }
}
