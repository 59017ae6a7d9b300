/*
 * Makes a remembered state's first value. Kind 29, the only kind a file makes, is the history
 * screen's dialog flag: a state holding false.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class StateInitializers implements Function0 {
  public final byte kind;

  public StateInitializers(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
  }
}
