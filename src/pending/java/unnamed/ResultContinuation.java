/*
 * Continuation frame for owner.perform: on resumption it stores the result, sets the sign bit of
 * labelBits, and re-enters perform with only itself supplied.
 */
package unnamed;

import java.util.List;

public final class ResultContinuation extends ContinuationBase {
    public Object result;
    public int labelBits;
    public final Owner owner;
    public TaskScope scope;
    public List items;
    public String key;

    public ResultContinuation(Owner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeStep(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.perform(null, null, null, null, null, this);
    }
}
