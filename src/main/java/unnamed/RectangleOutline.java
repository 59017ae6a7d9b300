/*
 * Compose UI's Outline.Rectangle: wraps one Bounds, which getBounds returns, and delegates equals and
 * hashCode to it, so two wrappers around equal values are equal and hash alike.
 */
package unnamed;

public final class RectangleOutline extends Outline {
    public final Bounds rect;

    public RectangleOutline(Bounds rect) {
        this.rect = rect;
    }

    @Override
    public final Bounds getBounds() {
        return this.rect;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof RectangleOutline) && this.rect.equals(((RectangleOutline) other).rect));
    }

    @Override
    public final int hashCode() {
        return this.rect.hashCode();
    }
}
