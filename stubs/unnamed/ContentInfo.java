// Stand-in for the library type of ContentState's info; the first commit shows none of its members.
package unnamed;

public class ContentInfo {
}
