/*
 * Task wrapper that satisfies ScheduledFuture. getDelay always reports 0 in any unit. compareTo
 * casts its argument to Delayed, which throws for other types, and then always returns -1.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask extends ScheduledTaskBase implements ScheduledFuture {

    public ScheduledTask(Object functor, byte functionType) {
        super(functor, functionType);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return 0;
    }

    @Override
    public final int compareTo(Object t) {
        Delayed delayed = (Delayed) t;
        return -1;
    }
}
