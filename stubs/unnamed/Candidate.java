// Stand-in for a library's candidate value that a Filter tests; no members are called.
package unnamed;

public interface Candidate {
}
