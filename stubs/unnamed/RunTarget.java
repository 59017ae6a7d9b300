// Stand-in for the library object an IndexedRunnable keeps as its target; the first commit shows none
// of its members.
package unnamed;

public class RunTarget {
}
