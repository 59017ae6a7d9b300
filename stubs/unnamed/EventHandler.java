// Stand-in for the library's event handler type that CompositeListener fans events out to:
// called members only.
package unnamed;

public interface EventHandler {
    void onEvent(EventData event);
}
