/*
 * matches is true when value plus the stored offset equals otherValue; the offset starts at 0,
 * which gives plain equality.
 */
package unnamed;

public final class ZeroOffsetChecker {
    public static final ZeroOffsetChecker INSTANCE = new ZeroOffsetChecker();
    public final StateHolder value = StateFlowFactory.stateOf(0L);

    public final boolean matches(long value, long otherValue) {
        return (value - (otherValue - ((Number) this.value.current).longValue())) == 0;
    }
}
