// Stands in for the List view of androidx.collection's MutableObjectList (asMutableList) as
// SharedHelpers.buildSegmentList names it: a list over the GrowableList's items and size.
package unnamed;

import java.util.AbstractList;

public final class ListView extends AbstractList<Object> {
    public final GrowableList list;

    public ListView(GrowableList list, byte kind) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= list.size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (list.size - 1));
        }
        return list.items[index];
    }

    @Override
    public int size() {
        return list.size;
    }
}
