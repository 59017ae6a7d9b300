// Stand-in for the library value mp1 wraps; the first commit shows none of its members here.
package unnamed;

public class y02 {
}
