/*
 * Wraps an existing array as a fixed-size, read-only Collection. Queries such as size, contains,
 * containsAll and iteration read the wrapped array, and every mutating method throws
 * UnsupportedOperationException. The shareArray flag decides whether toArray may hand back the
 * wrapped array itself or must return a copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyArrayCollection implements Collection, KMappedMarker {
    public final Object[] elements;
    /**
     * Honoured only when the array's runtime class is exactly Object[]; a String[] backing array
     * is copied even when this is true.
     */
    public final boolean shareArray;

    public ReadOnlyArrayCollection(Object[] elements, boolean shareArray) {
        // getClass() acts as a null check, so a null array throws NullPointerException here, at
        // construction.
        elements.getClass();
        this.elements = elements;
        this.shareArray = shareArray;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object element) {
        return ArraysKt.contains(this.elements, element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // An empty argument returns true without iterating, even when this collection is itself
        // empty.
        if (elements.isEmpty()) {
            return true;
        }
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            // Returns false at the first argument element that is not found in the wrapped array.
            if (!ArraysKt.contains(this.elements, iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.elements.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return ArrayIteratorKt.iterator(this.elements);
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.elements.length;
    }

    @Override
    public final Object[] toArray() {
        Object[] elements = this.elements;
        if (this.shareArray && elements.getClass().equals(Object[].class)) {
            return elements;
        }
        // The copy is always typed Object[], so changes callers make to it leave the wrapped array
        // untouched.
        return Arrays.copyOf(elements, elements.length, Object[].class);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        array.getClass();
        return CollectionToArray.toArray(this, array);
    }
}
