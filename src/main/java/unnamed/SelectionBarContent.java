/*
 * The history screen's selection bar (the titled screen's actions): how many prints are selected,
 * nothing while none is.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SelectionBarContent implements Function3 {
  public final List selection;
  public final byte kind;

  public SelectionBarContent(List selection, byte kind) {
    this.selection = selection;
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object scope, Object composerObj, Object flags) {
    Composer composer = (Composer) composerObj;
    int changed = (Integer) flags;
    if ((changed & 17) != 16 || !composer.getSkipping()) {
      if (!selection.isEmpty()) {
        composer.startReplaceGroup(1368661852);
        Widgets.label(selection.size() + " selected", null, 0L, 0, composer, 0, 14);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(1368661853);
        composer.endReplaceGroup();
      }
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
