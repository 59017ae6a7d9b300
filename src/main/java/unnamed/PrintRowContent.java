/*
 * The content of a history row's card (PrintUtil.printRow): the print's preview as an icon (none
 * until the preview is loaded), then a column with its title and its status from
 * PrintUtil.describePrint.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrintRowContent implements Function2<Composer, Integer, Unit> {
  public final State preview;
  public final HistoryEntry record;

  public PrintRowContent(State preview, HistoryEntry record) {
    this.preview = preview;
    this.record = record;
  }

  @Override
  public Unit invoke(Composer ui, Integer changed) {
    Widgets.icon(preview.getValue(), null, 0, 0L, ui, 0, 14);
    Function2<Composer, Integer, Unit> texts = (column, flags) -> {
      Widgets.label(record.title, null, 0L, 0, column, 0, 14);
      String status = PrintUtil.describePrint(record);
      Widgets.note(status != null ? status : "", null, false, column, 0, 6);
      return Unit.INSTANCE;
    };
    ColumnKt.Column(null, null, null, texts, ui, 0, 7);
    return Unit.INSTANCE;
  }
}
