/*
 * Read-only reversed view of another list. Size follows the underlying list and each index maps
 * through ListUtils.reverseIndex, so changes to that list show through. Iterators are
 * ReversedListIterator instances starting at the requested position.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ReversedList extends AbstractListBase {
    public final List list;

    public ReversedList(List list) {
        list.getClass();
        super(0);
        this.list = list;
    }

    @Override
    public final Object get(int i) {
        return list.get(ListUtils.reverseIndex(i, this));
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ReversedListIterator(this, i);
    }

    @Override
    public final int getSize() {
        return list.size();
    }
}
