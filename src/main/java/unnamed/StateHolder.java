/*
 * Owns one HolderStore store, created with the holder and never reassigned.
 */
package unnamed;

public final class StateHolder {

    public final HolderStore store = new HolderStore();
}
