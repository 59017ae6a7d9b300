/*
 * The history screen's Delete All: empties the history and closes the dialog that asked.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearHistoryAction implements Function0 {
  public final PrintViewModel viewModel;
  public final MutableState dialogShown;
  public final byte kind;

  public ClearHistoryAction(PrintViewModel viewModel, MutableState dialogShown, byte kind) {
    this.viewModel = viewModel;
    this.dialogShown = dialogShown;
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    viewModel.historyStore.clear();
    dialogShown.setValue(Boolean.FALSE);
    return Unit.INSTANCE;
  }
}
