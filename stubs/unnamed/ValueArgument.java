// Stand-in for the library type of ComposableFunction5's third argument; the first commit shows none of its members.
package unnamed;

public class ValueArgument {
}
