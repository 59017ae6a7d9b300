/*
 * The history screen's selection bar (the titled screen's actions), given the selected prints' ids:
 * what it shows for them no file shows, so it shows nothing.
 */
package unnamed;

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
  public final Object invoke(Object scope, Object composer, Object flags) {
    return Unit.INSTANCE;
  }
}
