/*
 * Empty modifier that acts as the identity of a modifier chain: it matches everything, leaves a
 * fold's initial value unchanged and, when chained, yields the other modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DefaultModifier implements Modifier {
  public static final DefaultModifier INSTANCE = new DefaultModifier();

  @Override
  public final boolean all(Function1 valueCallback) {
    return true;
  }

  @Override
  public final Object foldIn(Object initial, Function2 operation) {
    return initial;
  }

  @Override
  public final Modifier then(Modifier other) {
    return other;
  }

  @Override
  public final String toString() {
    return "Modifier";
  }
}
