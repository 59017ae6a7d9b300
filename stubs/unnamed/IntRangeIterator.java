// Stands in for kotlin.ranges.IntProgressionIterator as DefaultProvider reads it: hasNext is its
// hasNext flag, read as a field; nextInt gives the next value of the progression.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntRangeIterator implements Iterator {
    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Object next() {
        return Integer.valueOf(nextInt());
    }

    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
