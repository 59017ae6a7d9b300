/*
 * matches is true when value plus the stored offset equals otherValue; the offset starts at 0,
 * which gives plain equality.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ZeroOffsetChecker {
    public static final ZeroOffsetChecker INSTANCE = new ZeroOffsetChecker();
    public final MutableStateFlow value = StateFlowKt.MutableStateFlow(0L);

    public final boolean matches(long value, long otherValue) {
        return (value - (otherValue - ((Number) this.value.getValue()).longValue())) == 0;
    }
}
