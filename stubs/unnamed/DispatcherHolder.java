// Stand-in for the library holder whose dispatcher DefaultProvider's kind 23 reads, a ThreadPool.
package unnamed;

public final class DispatcherHolder {
    public static final ThreadPool dispatcher = new ThreadPool();
}
