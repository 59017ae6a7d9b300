/*
 * Pairs a run target with an index in a Runnable whose run body is empty.
 */
package unnamed;

public final class IndexedRunnable implements Runnable {
    public final RunTarget target;
    public final int index;

    public IndexedRunnable(final RunTarget target, final int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {}
}
