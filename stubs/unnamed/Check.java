// Stands in for the alignment lambda that Arrangement.spacedBy(space, alignment) gives SpacedAligned
// (Compose foundation, the renderer), under the name the print panel gives it: kind 6 is
// Alignment.Start's. Kept, not laid out. fail and failWith stand in for Kotlin's error() as
// CancellableCoroutine calls it: Checks.illegalState with the message (failWith puts the value
// after the text).
package unnamed;

public final class Check {
    public final byte kind;

    public Check(byte kind) {
        this.kind = kind;
    }

    public static void fail(String message) {
        Checks.illegalState(message);
    }

    public static void failWith(Object value, String message) {
        Checks.illegalState(message + value);
    }
}
