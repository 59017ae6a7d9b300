/*
 * Resumes a suspended GuestRepository.execute call by storing the value it was resumed with,
 * setting the sign bit of state, and calling execute again with this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GuestExecuteContinuation extends ContinuationImpl {
  public final GuestRepository owner;

  public Object result;
  public int state;

  public GuestExecuteContinuation(GuestRepository repository, Continuation<Object> completion) {
    super(completion);
    this.owner = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) throws HubException {
    this.result = result;
    // sign bit marks the call as resumed before re-entering the suspend method
    this.state |= Integer.MIN_VALUE;
    return owner.execute(null, null, null, null, this);
  }
}
