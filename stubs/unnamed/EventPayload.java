// Stand-in for the library event PointerEventHolder keeps; the first commit shows none of its members.
package unnamed;

public class EventPayload {
}
