// Stands in for androidx.collection's MutableObjectList (final, with other field names) as
// SharedHelpers.buildSegmentList names it: the items and size it reads, add, isEmpty, removeAt and
// the list view it caches (view); register is add under the name CallbackDispatcher gives it.
package unnamed;

import java.util.Arrays;

public class GrowableList {
    public Object[] items = new Object[16];
    public int size;
    public ListView view;

    public boolean add(Object element) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = element;
        return true;
    }

    public void register(Object element) {
        add(element);
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public Object removeAt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        Object removed = items[index];
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        items[--size] = null;
        return removed;
    }
}
