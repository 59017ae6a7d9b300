/*
 * Stands in for Guava's ImmutableList: a read-only list whose subclasses expose their backing
 * array and copy themselves into another array.
 */
package unnamed;

import java.util.AbstractList;

public abstract class BaseImmutableList extends AbstractList {
    public abstract int copyInto(Object[] target);

    public abstract Object[] internalArray();

    public abstract int partialLength();

    public abstract boolean isPartial();
}
