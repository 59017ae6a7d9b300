// Stands in for the Compose node that keeps a closable handle, as CharValidator's kind 16 names it:
// handle is null while nothing is held.
package unnamed;

public final class Closer {
    public Bundle2 handle;
}
