/*
 * Immutable value holding width, height and format, with field-wise equality. Two instances are
 * equal exactly when all three ints match; for example, (640, 480, 35) and (640, 480, 34) are
 * unequal. hashCode and toString use the same three fields in the same order.
 */
package unnamed;

public final class InputConfigData {
    public final int width;
    public final int height;
    public final int format;

    public InputConfigData(int width, int height, int format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InputConfigData)) {
            return false;
        } else {
            if (this.width != ((InputConfigData)obj).width) {
                return false;
            } else if (this.height != ((InputConfigData)obj).height) {
                return false;
            } else {
                return this.format == ((InputConfigData)obj).format;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from width × 31, folds in height with multiplier 31, then adds the
        // hash of format.
        int seed = Integer.hashCode(this.width) * 31;
        int combined = (Integer.hashCode(this.height) + seed) * 31;
        return Integer.hashCode(this.format) + combined;
    }

    @Override
    public final String toString() {
        // The labelled parts are joined in field order: width, height, then format.
        return "InputConfigData(width=" + this.width + ", height=" + this.height + ", format="
                + this.format + ")";
    }
}
