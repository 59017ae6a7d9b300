/*
 * Sets a flag state back to false (the history screen's dialog, on dismiss).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
  public final MutableState state;
  public final byte kind;

  public StateResetAction(MutableState state, byte kind) {
    this.state = state;
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    state.setValue(Boolean.FALSE);
    return Unit.INSTANCE;
  }
}
