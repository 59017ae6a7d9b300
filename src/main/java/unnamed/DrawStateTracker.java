/*
 * Remembers the last height, width and packed key given to update and reports whether any of them
 * changed; a non-null styles array always counts as a change.
 */
package unnamed;

public final class DrawStateTracker {
    public final DrawCache cache;
    public long lastKey;
    public long lastSeed;
    public long lastFirst;
    public long lastSecond;

    public DrawStateTracker() {
        this.cache = new DrawCache();
        this.lastSeed = -1L;
        this.lastFirst = 0L;
        this.lastSecond = 0L;
    }

    public final boolean update(long width, long height, float[] styles, int seed, int sourceOffset) {
        boolean changed = false;
        if (!PackedValues.areEqual(height, this.lastFirst)) {
            this.lastFirst = height;
            changed = true;
        }
        if (!PackedValues.areEqual(width, this.lastSecond)) {
            this.lastSecond = width;
            changed = true;
        }
        if (styles != null) {
            changed = true;
        }
        // seed fills the high 32 bits and sourceOffset the low 32, masked so a negative offset
        // can't sign-extend: seed 1 with offset -1 gives 0x1FFFFFFFF. Since lastKey starts at 0,
        // seed 0 with offset 0 shows no key change.
        long combinedKey = ((long) seed << 32) | (sourceOffset & 0xFFFFFFFFL);
        if (combinedKey != this.lastKey) {
            this.lastKey = combinedKey;
            return true;
        }
        return changed;
    }
}
