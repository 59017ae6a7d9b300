/*
 * Holds one long value, durationNanos, fixed at construction.
 */
package unnamed;

public final class DurationHolder {
    public final long durationNanos;

    public DurationHolder(long durationNanos) {
        this.durationNanos = durationNanos;
    }
}
