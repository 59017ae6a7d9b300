/*
 * Keeps the state of a suspended call to account.signIn: invokeSuspend stores the resumed value, sets the sign bit
 * of label, and calls account.signIn again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedContinuation extends ContinuationImpl {

    public final HubAccount account;

    public Object result;

    public int label;

    public HubAccount savedAccount;

    public String verifier;

    public String state;

    public ChainedContinuation(HubAccount hubAccount, Continuation<Object> continuation) {
        super(continuation);
        this.account = hubAccount;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.account.signIn(null, this);
    }
}
