// Stands in for kotlinx.coroutines' CancellableContinuationImpl (internal to kotlinx.coroutines, the
// continuation suspendCancellableCoroutine makes) under the name PointerInputNode2 and PointerHandler
// give it, with their argument order (resume mode first): hands everything on to the real one.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class CancellableContinuation extends CancellableContinuationImpl {
    public CancellableContinuation(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }
}
