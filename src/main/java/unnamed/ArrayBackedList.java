/*
 * Immutable list over a prefix of an array: only the first length slots count, so the array may be
 * longer than the list. EMPTY is one shared zero-length instance.
 */
package unnamed;

public final class ArrayBackedList extends BaseImmutableList {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public ArrayBackedList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    /**
     * Copies the counted prefix into target from index 0 and returns how many elements were
     * written; target must hold at least length slots.
     */
    @Override
    public final int copyInto(Object[] target) {
        System.arraycopy(elements, 0, target, 0, length);
        return length;
    }

    @Override
    public final Object get(int index) {
        java.util.Objects.checkIndex(index, length);
        return elements[index];
    }

    /**
     * Returns the backing array itself, so writes through it change this list.
     */
    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final int partialLength() {
        return length;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }
}
