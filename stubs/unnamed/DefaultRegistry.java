// Stand-in for the library object Defaults2 keeps as defaultRegistry; the first commit shows only
// its constructor.
package unnamed;

public class DefaultRegistry {
}
