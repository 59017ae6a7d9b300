// Stand-in for the library object Defaults keeps as defaultRegistry; the first commit shows only
// its constructor.
package unnamed;

public class DefaultRegistry {
}
