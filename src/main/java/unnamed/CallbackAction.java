/*
 * Runs a callback given by the panel's caller (the history panel's Clear History button).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAction implements Function0 {
  public final Function0 callback;
  public final byte kind;

  public CallbackAction(Function0 callback, byte kind) {
    this.callback = callback;
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    callback.invoke();
    return Unit.INSTANCE;
  }
}
