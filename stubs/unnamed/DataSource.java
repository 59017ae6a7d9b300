// Stand-in for the library source interface KeyedSource implements; the first commit shows none of
// its members.
package unnamed;

public interface DataSource {
}
