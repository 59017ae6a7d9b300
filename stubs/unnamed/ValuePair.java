/*
 * Stands in for kotlin.Pair under the name the first commit gives it (PixelGrid's glyph table and
 * polygon vertices), read through its fields as the callers read them.
 */
package unnamed;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
