// Stand-in for the library value DefaultProvider's kind 23 reads (DispatcherHolder.dispatcher) before
// giving ThreadPools.value; the first commit shows no members of it.
package unnamed;

public final class ThreadPool {
}
