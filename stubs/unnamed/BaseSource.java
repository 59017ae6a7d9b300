// Stand-in for the library source a KeyedSource binds to a map; the first commit shows none of its
// members.
package unnamed;

public class BaseSource {
}
