/*
 * Continuation for HubAccount.requestToken. Each resumption stores the outcome in result, sets the
 * sign bit of label and calls requestToken again, passing itself in place of a fresh continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final HubAccount owner;

   public SuspendContinuation(HubAccount owner, Continuation<Object> completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) throws HubException, OAuthException {
      this.result = outcome;
      // Mark the continuation as resumed before re-entering the suspending call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.requestToken(null, this);
   }
}
