/*
 * Job that can be cancelled with a reason or awaited; its key is Job.Key.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface TextJob extends kotlinx.coroutines.Job {
   kotlinx.coroutines.Job.Key DEFAULT_INSTANCE = kotlinx.coroutines.Job.Key;

   void cancel(CancellationException reason);

   Object awaitResult(p40 completion);
}
