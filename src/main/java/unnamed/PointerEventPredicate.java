/*
 * Predicate over pointer events, with a shared default PatternRenderer instance.
 */
package unnamed;

public interface PointerEventPredicate {
  PatternRenderer DEFAULT = new PatternRenderer((byte) 18);

  public boolean test(PointerEvent pointerEvent);
}
