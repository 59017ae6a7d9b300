/*
 * Holds a size with an explicit presence flag. EMPTY is absent, while the one-argument constructor
 * marks the size present even when it is null.
 */
package unnamed;

import android.util.Size;

public final class OptionalSize {
    public static final OptionalSize EMPTY;
    public Size size;
    public boolean hasSize;

    static {
        OptionalSize empty = new OptionalSize();
        empty.size = null;
        empty.hasSize = false;
        EMPTY = empty;
    }

    public OptionalSize(Size size) {
        this.size = size;
        hasSize = true;
    }

    public OptionalSize() {

    }
}
