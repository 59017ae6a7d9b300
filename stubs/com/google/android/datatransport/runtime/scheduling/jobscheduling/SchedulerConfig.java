// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig (Google Maven only):
// per-priority delays and constraints for scheduled uploads, with the clock they are measured on.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.time.Clock;
import java.util.Map;
import java.util.Set;

public class SchedulerConfig {
    public enum Flag {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING
    }

    public static class ConfigValue {
        public final long delta;
        public final long maxAllowedDelay;
        public final Set<Flag> flags;

        public ConfigValue(long delta, long maxAllowedDelay, Set<Flag> flags) {
            this.delta = delta;
            this.maxAllowedDelay = maxAllowedDelay;
            this.flags = flags;
        }
    }

    public final Clock clock;
    public final Map<Priority, ConfigValue> values;

    public SchedulerConfig(Clock clock, Map<Priority, ConfigValue> values) {
        this.clock = clock;
        this.values = values;
    }

    /**
     * Null clock or values are kept here; the library's AutoValue class rejects them with a
     * NullPointerException.
     */
    public static SchedulerConfig create(Clock clock, Map<Priority, ConfigValue> values) {
        return new SchedulerConfig(clock, values);
    }
}
