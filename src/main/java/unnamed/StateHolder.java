/*
 * Owns one y3 store, created with the holder and never reassigned.
 */
package unnamed;

public final class StateHolder {

    public final y3 store = new y3();
}
