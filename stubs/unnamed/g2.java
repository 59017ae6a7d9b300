// Stand-in for the library holder whose K0 DefaultProvider's kind 15 returns; the first commit shows
// no members of that value. N0 is kotlinx.coroutines.Job's context key (Job.Key), which
// PrintJobCodec's job lookups read.
package unnamed;

import kotlinx.coroutines.Job;

public final class g2 {
    public static final Object K0 = new Object();

    public static final Job.Key N0 = Job.Key;
}
