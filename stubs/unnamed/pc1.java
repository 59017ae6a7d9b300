// Stand-in for the library base class mq0 extends; the first commit shows none of its members.
package unnamed;

public class pc1 {
}
