// Stands in for the Compose UI draw-cache scope (CacheDrawScope) SwipeAnimation is built in; the first
// commit shows none of its members.
package unnamed;

public class CacheDrawScope {
}
