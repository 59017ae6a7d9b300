/*
 * A history row's recompose block (PrintUtil.printRow): reruns the row with the same record, file,
 * selection and click action, and the changed flags it was first called with, marked forced.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposePrintRow implements Function2<Composer, Integer, Unit> {
  public final HistoryEntry record;
  public final File file;
  public final boolean selected;
  public final Function0 onClick;
  public final int changed;

  public RecomposePrintRow(HistoryEntry record, File file, boolean selected, Function0 onClick, int changed) {
    this.record = record;
    this.file = file;
    this.selected = selected;
    this.onClick = onClick;
    this.changed = changed;
  }

  @Override
  public Unit invoke(Composer composer, Integer ignored) {
    PrintUtil.printRow(record, file, selected, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    return Unit.INSTANCE;
  }
}
