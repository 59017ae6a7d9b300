/*
 * The history screen's recompose block (PrintUtil.historyScreen, kind 1 after the placeholder,
 * 2 after the list; both do the same): reruns the screen with the same view model and the changed
 * flags it was first called with, marked forced.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeHistory implements Function2<Composer, Integer, Unit> {
  public final PrintViewModel viewModel;
  public final int changed;
  public final byte kind;

  public RecomposeHistory(PrintViewModel viewModel, int changed, byte kind) {
    this.viewModel = viewModel;
    this.changed = changed;
    this.kind = kind;
  }

  @Override
  public Unit invoke(Composer composer, Integer ignored) {
    PrintUtil.historyScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    return Unit.INSTANCE;
  }
}
