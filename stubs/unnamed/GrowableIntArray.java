// Stands in for androidx.collection.MutableIntList under the name SharedHelpers2 gives it (the list
// behind the max-heap its heapOffer and heapPoll keep): the ints live in a real MutableIntList, and
// size mirrors the list's size field, which the decompiled code reads directly.
package unnamed;

import androidx.collection.MutableIntList;

public final class GrowableIntArray {
    public final MutableIntList list = new MutableIntList(16);
    public int size;

    public int get(int index) {
        return list.get(index);
    }

    public int set(int index, int value) {
        return list.set(index, value);
    }

    public int last() {
        return list.last();
    }

    public boolean add(int value) {
        boolean added = list.add(value);
        size = list.getSize();
        return added;
    }

    public int removeAt(int index) {
        int removed = list.removeAt(index);
        size = list.getSize();
        return removed;
    }
}
