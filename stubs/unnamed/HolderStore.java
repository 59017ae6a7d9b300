// Stand-in for the library store a StateHolder creates and keeps; the first commit shows none of its
// members.
package unnamed;

public class HolderStore {
}
