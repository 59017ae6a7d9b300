// Stands in for the closable handle CharValidator's kind 16 releases (a Compose/coroutines disposable
// handle): close releases what it holds. SwipeAnimation gives the same name to the holder of the
// graphics layer it draws through (a Compose draw cache's layer obtainer): a gives that layer.
package unnamed;

public interface Bundle2 {
    void close();

    Object a();
}
