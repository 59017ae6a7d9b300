/*
 * The history panel's Clear History button: it shows the clear dialog whose shown state the panel's
 * caller gives (the dialog asks before anything is deleted).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAction implements Function0 {
  public final MutableState callback;
  public final byte kind;

  public CallbackAction(MutableState callback, byte kind) {
    this.callback = callback;
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    callback.setValue(Boolean.TRUE);
    return Unit.INSTANCE;
  }
}
