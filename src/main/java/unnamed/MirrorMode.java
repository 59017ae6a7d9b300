/*
 * Value wrapper for a mirror mode int, with equality and hash based only on that int.
 */
package unnamed;

public final class MirrorMode
{

    public final int value;

    public MirrorMode(final int value) {
        this.value = value;
    }

    public static String formatValue(final int value) {
        return "MirrorMode(value=" + value + ")";
    }

    @Override
    public final boolean equals(final Object o) {
    // True only for another MirrorMode with the same value; null or any other type yields false.
    Label_0023:
        {
            if (o instanceof MirrorMode) {
                if (this.value == ((MirrorMode)o).value) {
                    break Label_0023;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return formatValue(this.value);
    }
}
