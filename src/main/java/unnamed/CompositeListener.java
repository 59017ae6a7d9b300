/*
 * Passes each event to every handler in array order; if a handler throws, the handlers after it
 * are not called.
 */
package unnamed;

public final class CompositeListener implements EventHandler {
  public CompositeListener(EventHandler[] listeners) {
    this.listeners = listeners;
  }

  @Override
  public final void onEvent(EventData event) {
    for (EventHandler handler : listeners) {
      handler.onEvent(event);
    }
  }

  public final EventHandler[] listeners;
}
