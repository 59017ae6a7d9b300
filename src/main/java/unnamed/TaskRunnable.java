/*
 * Applies an action chosen by kind to the stored target. Kinds 0 and 1 place one Placeable, or a
 * list of them, at the origin. Kinds 2 to 5 react to a Throwable, and any other kind dispatches a
 * pointer offset. Every branch returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;

public final class TaskRunnable implements ValueCallback
{
    public final byte kind;
    public final Object target;

    public TaskRunnable(Object target, byte kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument)
    {

        Unit unit = Unit.INSTANCE;
        switch (kind)
        {
            case 0:
            {
                PlacementScope scope = (PlacementScope) argument;
                PlacementScope.placeAt
                (
                    scope,
                    (Placeable) this.target,
                    0,
                    0
                );
                return unit;
            }
            case 1:
            {
                PlacementScope scope = (PlacementScope) argument;
                ArrayList placeables = (ArrayList) this.target;
                // Places every element in list order; an empty list leaves index at −1 and places
                // nothing.
                int index = placeables.size() - 1;

                if (index >= 0)
                {
                    int i = 0;
                    while (true)
                    {
                        PlacementScope.placeAt(scope, (Placeable) placeables.get(i), 0, 0);
                        if (i == index)
                        {
                            break;
                        }
                        i++;
                    }
                }
                return unit;
            }
            case 2:
            {
                // The Throwable is ignored here and in kinds 3 and 4, which cancel the target,
                // complete it with Unit, or resume it with Unit.
                Throwable cause = (Throwable) argument;
                ((Job) this.target).cancel(null);
                return unit;
            }
            case 3:
            {
                Throwable cause = (Throwable) argument;
                ((CompletableDeferred) this.target).complete(unit);
                return unit;
            }
            case 4:
            {
                Throwable cause = (Throwable) argument;
                ((CancellableContinuation) this.target).resumeWith(unit);
                return unit;
            }
            case 5:
            {
                Throwable cause = (Throwable) argument;
                // Cancels the pending continuation with the received Throwable, then clears the
                // field even if it was already null, so a later call finds nothing to cancel.
                PointerHandler pointerHandler = (PointerHandler) this.target;
                CancellableContinuation cancellableContinuation = pointerHandler.continuation;
                if (cancellableContinuation != null)
                {
                    cancellableContinuation.cancel(cause);
                }
                pointerHandler.continuation = null;
                return unit;
            }
            default:
            {
                float[] pointerOffset = ((FloatArrayHolder) argument).values;
                PointerTracker pointerTracker = (PointerTracker) this.target;
                // Dispatch through the root happens only when the tracker's invoke returns true.
                if (pointerTracker.invoke())
                {
                    PointerUtils.findRoot(pointerTracker).dispatch(pointerTracker, pointerOffset);
                }
                return unit;
            }
        }
    }
}
