// Stand-in for the library resource SwitchCallback's kind 0 closes; close is its only member called.
package unnamed;

public interface CloseableResource {
    void close();
}
