// Stands in for kotlin.coroutines.CoroutineContext under the name PrintJobCodec gives it: v is get,
// handed on to the real context.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface n60 extends CoroutineContext {
    default CoroutineContext.Element v(CoroutineContext.Key key) {
        return get(key);
    }
}
