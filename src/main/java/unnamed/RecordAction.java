/*
 * A history record's action in the history panel: kind 0 deletes the record with its image, kind 1
 * selects it, so that Print reprints its rows (read back from its image).
 */
package unnamed;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

public final class RecordAction implements Function0 {
  public final PrintViewModel viewModel;
  public final HistoryEntry entry;
  public final byte kind;

  public RecordAction(PrintViewModel viewModel, HistoryEntry entry, byte kind) {
    this.viewModel = viewModel;
    this.entry = entry;
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    if (kind == 0) {
      viewModel.historyStore.remove(entry);
      return Unit.INSTANCE;
    }
    viewModel.getSelectedEntryId().setValue(entry.id);
    try {
      viewModel.getSessionRows().setValue(PngCodec.decode(FilesKt.readBytes(viewModel.historyStore.fileFor(entry))));
    } catch (Exception e) {
      // An unreadable or missing image leaves nothing to reprint.
      viewModel.getSessionRows().setValue(java.util.Collections.emptyList());
    }
    return Unit.INSTANCE;
  }
}
