// Stands in for the closable handle CharValidator's kind 16 releases (a Compose/coroutines disposable
// handle): close releases what it holds.
package unnamed;

public interface Bundle2 {
    void close();
}
