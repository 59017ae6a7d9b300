// Stand-in for the library type of ContentState's options; the first commit shows none of its
// members.
package unnamed;

public class ContentOptions {
}
