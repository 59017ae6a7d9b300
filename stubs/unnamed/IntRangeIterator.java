// Stands in for kotlin.ranges.IntProgressionIterator as DefaultProvider reads it: V is its hasNext
// flag, read as a field; nextInt gives the next value of the progression.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntRangeIterator implements Iterator {
    public final int step;
    public final int finalElement;
    public boolean V;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.V = step > 0 ? first <= last : first >= last;
        this.next = V ? first : last;
    }

    @Override
    public boolean hasNext() {
        return V;
    }

    @Override
    public Object next() {
        return Integer.valueOf(nextInt());
    }

    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!V) {
                throw new NoSuchElementException();
            }
            V = false;
        } else {
            next += step;
        }
        return value;
    }
}
