// Stands in for the event Compose UI's owner view hands its insets listener, as InsetsHandler names
// it; InsetsHandler only casts to it.
package unnamed;

public final class InsetsListenerEvent {
}
