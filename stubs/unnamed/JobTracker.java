// Stand-in for the library object SwitchCallback's kind 3 removes a finished job (a kotlinx.coroutines
// Job) from: the lock it holds while doing so and the set of jobs.
package unnamed;

import java.util.HashSet;

public class JobTracker {
    public final Object lock = new Object();
    public final HashSet jobs = new HashSet();
}
