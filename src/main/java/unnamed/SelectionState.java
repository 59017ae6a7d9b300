/*
 * Holds one of three shapes chosen by constructor: nothing (type 0), offsets into a TextSource's
 * arrays (type 1), or a start, base and limit over a Text (type 2).
 */
package unnamed;

public final class SelectionState {
    public int start;
    public int base;
    public int limit;
    public Object source;
    public final byte type;

    public SelectionState(final int start, final int base, final int limit, final Text source) {
        this.type = 2;
        this.start = start;
        this.base = base;
        this.limit = limit;
        this.source = source;
    }

    public final Span positionAt(final int index) {
        return new Span(index, ((Text) this.source).directionAt(index));
    }

    public final int length() {
        // Limit minus base; meaningful only when both index the same sequence.
        return this.limit - this.base;
    }

    /**
     * base offsets the ints array and limit offsets the objects array, so base 4 makes intAt(1)
     * read ints[5]; the fields stay public and mutable, so the TextSource constructor leaves both
     * at 0 until assigned.
     */
    public final int intAt(final int index) {
        return ((TextSource) this.source).ints[this.base + index];
    }

    public final Object objectAt(final int index) {
        return ((TextSource) this.source).objects[this.limit + index];
    }

    @Override
    public final String toString() {
        // Type 0 prints empty, type 2 prints both positions with their resolved offsets plus the
        // limit as prevOffset, and any other type falls back to the default string.
        switch (this.type) {
            case 0: {
                return "";
            }
            case 2: {
                final Text text = (Text) this.source;
                return new StringBuilder("SelectionInfo(id=1, range=(").append(this.start).append("-").append(text.directionAt(this.start))
                        .append(",").append(this.base).append("-").append(text.directionAt(this.base)).append("), prevOffset=").append(this.limit).append(")").toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    public SelectionState(final TextSource source) {
        this.type = 1;
        this.source = source;
    }

    public SelectionState() {
        this.type = 0;
    }
}
