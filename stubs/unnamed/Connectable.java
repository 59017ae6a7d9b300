// Stand-in for the library interface ServiceHolder implements; the first commit shows none of its
// members.
package unnamed;

public interface Connectable {
}
