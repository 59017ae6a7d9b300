// Stands in for kotlin.ranges.IntProgression as DefaultProvider walks it: first, last and step, and
// an iterator that is an IntRangeIterator (whose hasNext flag the file reads as a field).
package unnamed;

import java.util.Iterator;

public final class IntProgressionRange implements Iterable {
    public final int first;
    public final int last;
    public final int step;

    public IntProgressionRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator iterator() {
        return new IntRangeIterator(first, last, step);
    }
}
