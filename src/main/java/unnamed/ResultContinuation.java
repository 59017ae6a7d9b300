/*
 * Continuation frame for owner.print: on resumption it stores the result, sets the sign bit of
 * labelBits, and re-enters print with only itself supplied.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final GuestRepository owner;
    public CoroutineScope scope;
    public List items;
    public String key;

    public ResultContinuation(GuestRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.print(null, null, null, null, null, this);
    }
}
