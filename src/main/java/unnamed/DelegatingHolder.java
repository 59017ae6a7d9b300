/*
 * Exposes a bw1 as a z21, holding the reference fixed after construction.
 */
package unnamed;

public final class DelegatingHolder implements z21 {

    public final bw1 delegate;

    public DelegatingHolder(bw1 delegate) {
        this.delegate = delegate;
    }
}
