// Stand-in for the library's event type EventHandler receives; the first commit shows no members.
package unnamed;

public interface EventData {
}
