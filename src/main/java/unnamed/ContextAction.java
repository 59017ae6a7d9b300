/*
 * Shares a history record's image: an ACTION_SEND chooser with the record's PNG, readable through the app's FileProvider.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextAction implements Function0 {
  public final Context context;
  public final PrintViewModel viewModel;
  public final HistoryEntry entry;
  public final byte kind;

  public ContextAction(Context context, PrintViewModel viewModel, HistoryEntry entry, byte kind) {
    this.context = context;
    this.viewModel = viewModel;
    this.entry = entry;
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    // The read-grant flag lets whichever app the user picks open the content URI for the record's
    // file, and EXTRA_TITLE passes the entry's title along with it.
    Intent send = new Intent(Intent.ACTION_SEND)
        .setType("image/png")
        .putExtra(Intent.EXTRA_STREAM, PrintUtilsKt.fileUri(context, viewModel.historyStore.fileFor(entry)))
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        .putExtra(Intent.EXTRA_TITLE, entry.title);
    // FLAG_ACTIVITY_NEW_TASK lets the chooser start even when context is not an Activity, and a
    // null title leaves the chooser's default heading.
    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    return Unit.INSTANCE;
  }
}
