// Stands in for kotlinx.coroutines' AbstractCoroutine (with JobSupport's hooks) as CancellableCoroutine
// extends it, handing everything on to the real one under the names the coroutine uses: cancelInternal
// as onCancelled, onCancelled(cause, handled) as handleException, onCompleted as onComplete,
// cancellationExceptionMessage as cancellationMessage, and the coroutine's context as the field
// context. A coroutine made here has a parent job and its second argument says whether it starts
// active.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public abstract class BaseCoroutine extends AbstractCoroutine<Object> {
    public final CoroutineContext context;

    public BaseCoroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
        this.context = getContext();
    }

    public abstract void onCancelled(Throwable cause);

    public abstract void handleException(Throwable cause, boolean handled);

    public abstract void onComplete(Object value);

    @Override
    public void cancelInternal(Throwable cause) {
        onCancelled(cause);
    }

    @Override
    protected void onCancelled(Throwable cause, boolean handled) {
        handleException(cause, handled);
    }

    @Override
    protected void onCompleted(Object value) {
        onComplete(value);
    }

    public final String cancellationMessage() {
        return cancellationExceptionMessage();
    }
}
