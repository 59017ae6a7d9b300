// Stands in for the Compose UI brush SwipeAnimation draws with (Brush); the first commit shows none
// of its members.
package unnamed;

public class Brush {
}
