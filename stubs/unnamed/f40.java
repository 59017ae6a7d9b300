// Stand-in for the library type of mo0's third argument; the first commit shows none of its members.
package unnamed;

public class f40 {
}
