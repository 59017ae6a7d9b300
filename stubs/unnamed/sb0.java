// Stand-in for the library holder whose a DefaultProvider's kind 23 reads; a is its ThreadPool.
package unnamed;

public final class sb0 {
    public static final ThreadPool a = new ThreadPool();
}
