/*
 * Error type for pointer events that passes its message and tag to ErrorBase.
 */
package unnamed;

public final class PointerEventError extends ErrorBase {
  public PointerEventError(String message, byte tag) {
    super(message, tag);
  }
}
