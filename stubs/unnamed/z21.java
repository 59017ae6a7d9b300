// Stand-in for the library interface DelegatingHolder implements; the first commit shows none of its
// members.
package unnamed;

public interface z21 {
}
