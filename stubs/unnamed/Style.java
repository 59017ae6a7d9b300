// Stand-in for the library style ComposableInvoker's default kind hands to Layouts.scaffold; the
// first commit shows none of its members.
package unnamed;

public class Style {
}
