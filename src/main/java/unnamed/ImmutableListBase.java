/*
 * Implements the read side of a List in terms of indexOf and listIterator(int), and declares the
 * operations that derive a changed list from this one. Membership, iteration and sub-list views
 * all go through those two methods, while withAll goes through builder(). A subclass therefore
 * supplies lookup, positioned iteration and a builder, and every other read operation here follows
 * from them.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import kotlin.jvm.functions.Function1;

public abstract class ImmutableListBase extends kotlin.collections.AbstractList {
    @Override
    public final boolean contains(Object element) {
        // -1 from indexOf is the only not-found result this checks.
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // An empty collection is contained in any list, an empty one included, so true returns
        // before any lookup.
        if (collection.isEmpty()) {
            return true;
        }
        // Each element costs one indexOf call, and the first miss returns false.
        for (Object element : collection) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    public ImmutableListBase withAll(Collection collection) {
        // Starts from builder(), adds every element of collection in its iteration order, and
        // returns the built list.
        PersistentList.Builder builder = builder();
        builder.addAll(collection);
        return (ImmutableListBase) builder.build();
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Returns a SubList over this list with the given bounds; no elements are copied here.
        return super.subList(fromIndex, toIndex);
    }

    public abstract ImmutableListBase inserting(int index, Object element);

    public abstract ImmutableListBase adding(Object element);

    public abstract PersistentList.Builder builder();

    public abstract ImmutableListBase removingAll(Function1 filter);

    public abstract ImmutableListBase removing(int index);

    public abstract ImmutableListBase replacing(int index, Object element);

    public ImmutableListBase() {
        super();
    }
}
