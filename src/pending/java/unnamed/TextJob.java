/*
 * Context element that can be cancelled with a reason or awaited; its key is TextJobKey.INSTANCE.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface TextJob extends ContextElement {
   TextJobKey DEFAULT_INSTANCE = TextJobKey.INSTANCE;

   void cancel(CancellationException reason);

   Object awaitResult(p40 completion);
}
