/*
 * Stands in for kotlinx.atomicfu's AtomicInt (made by atomic(int)) as ResultHolder names it: a
 * count held in a volatile int, code. AtomicInt is final, so this is a plain holder with the called
 * members only.
 */
package unnamed;

public final class ProbeState {
    public volatile int code;

    public ProbeState(int code) {
        this.code = code;
    }
}
