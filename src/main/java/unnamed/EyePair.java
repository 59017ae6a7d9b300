/*
 * Two values side by side: a face's two eyes, or a point's two coordinates.
 */
package unnamed;

public final class EyePair {
    public final Object first;
    public final Object second;

    public EyePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
