// Stands in for kotlin.coroutines.Continuation under the name CommonUtils' awaitFuture gives it: the
// caller's continuation, the real interface.
package unnamed;

import kotlin.coroutines.Continuation;

public interface bi2 extends Continuation<Object> {
}
