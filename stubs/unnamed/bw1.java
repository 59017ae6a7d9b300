// Stand-in for the library object a DelegatingHolder wraps; the first commit shows none of its members.
package unnamed;

public class bw1 {
}
