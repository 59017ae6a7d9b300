// Stands in for the boxed value class QueuePollingLambda names PackedValue (which one is not shown):
// packed is the value it boxes, taken as a packed long.
package unnamed;

public final class PackedValue {
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }
}
