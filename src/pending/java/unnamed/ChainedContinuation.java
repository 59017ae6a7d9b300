/*
 * Keeps the state of a suspended call to account.l: r stores the resumed value, sets the sign bit
 * of label, and calls account.l again with this continuation.
 */
package unnamed;

public final class ChainedContinuation extends Continuation2 {

    public final HubAccount account;

    public Object result;

    public int label;

    public HubAccount savedAccount;

    public String firstText;

    public String secondText;

    public ChainedContinuation(HubAccount hubAccount, Continuation2 continuation) {
        super(continuation);
        this.account = hubAccount;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.account.l(null, this);
    }
}
