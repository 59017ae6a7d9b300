// Stand-in for a library's filter over candidates.
package unnamed;

public interface Filter {
    boolean matches(Candidate candidate);
}
