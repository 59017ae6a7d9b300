/*
 * Read-only reversed view of another list. Size follows the underlying list and each index maps
 * through the stdlib's reversed view (asReversed), so changes to that list show through. Iterators
 * are that view's list iterators starting at the requested position.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;

public final class ReversedList extends kotlin.collections.AbstractList {
    public final List list;

    public ReversedList(List list) {
        list.getClass();
        this.list = list;
    }

    @Override
    public final Object get(int index) {
        return CollectionsKt.asReversed(list).get(index);
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator() {
        return CollectionsKt.asReversed(list).listIterator(0);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return CollectionsKt.asReversed(list).listIterator(index);
    }

    @Override
    public final int getSize() {
        return list.size();
    }
}
