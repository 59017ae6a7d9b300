// Stands in for the hash step compiled hashCode methods share (BitmapPainter's, and
// PointerInputEventData's): mixHash is (Long.hashCode(value) + hash) times factor.
package unnamed;

public final class StringFormats {
    public static int mixHash(long value, int hash, int factor) {
        return (Long.hashCode(value) + hash) * factor;
    }
}
