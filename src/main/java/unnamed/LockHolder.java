/*
 * Exposes one final object per holder for use as a monitor.
 */
package unnamed;

public final class LockHolder {
    public final Object lock = new Object();
}
