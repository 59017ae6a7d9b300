/*
 * Empty modifier that acts as the identity of a modifier chain: it matches everything, leaves a
 * fold's initial value unchanged and, when chained, yields the other modifier.
 */
package unnamed;

public final class DefaultModifier implements Modifier {
  public static final DefaultModifier INSTANCE = new DefaultModifier();

  @Override
  public final boolean matches(ValueCallback valueCallback) {
    return true;
  }

  @Override
  public final Object foldIn(Function2 operation, Object initial) {
    return initial;
  }

  @Override
  public final Modifier andThen(Modifier other) {
    return other;
  }

  @Override
  public final String toString() {
    return "Modifier";
  }
}
