/*
 * Walks a SimpleArrayMap by position and returns itself from next as the Map.Entry for the
 * current position, so entry methods read and write the map at index. entryValid is set by next
 * and cleared by remove. While it is false, the entry methods go to
 * throw UnsupportedOperationException instead of touching the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import androidx.collection.SimpleArrayMap;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerEntryIterator implements Iterator, Map.Entry
{
    public final SimpleArrayMap container;
    /**
     * Position of the last element still to visit. It starts at size − 1, and index starts at −1
     * before the first next.
     */
    public int last;
    public int index;
    public boolean entryValid;

    public ContainerEntryIterator(final SimpleArrayMap container) {
        super();
        this.container = container;
        this.last = container.size() - 1;
        this.index = -1;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!this.entryValid) {
            throw new UnsupportedOperationException("This container does not support retaining Map.Entry objects");
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        final Map.Entry entry = (Map.Entry)o;
        return Intrinsics.areEqual(entry.getKey(), this.container.keyAt(this.index)) && Intrinsics.areEqual(entry.getValue(), this.container.valueAt(this.index));
    }

    public final Object getKey() {
        if (this.entryValid) {
            return this.container.keyAt(this.index);
        }
        throw new UnsupportedOperationException("This container does not support retaining Map.Entry objects");
    }

    public final Object getValue() {
        if (this.entryValid) {
            return this.container.valueAt(this.index);
        }
        throw new UnsupportedOperationException("This container does not support retaining Map.Entry objects");
    }

    @Override
    public final boolean hasNext() {
        // With size 3, last is 2, so next can run three times: index becomes 0, 1, 2.
        return this.index < this.last;
    }

    @Override
    public final int hashCode() {
        if (!this.entryValid) {
            throw new UnsupportedOperationException("This container does not support retaining Map.Entry objects");
        }
        int keyHash = 0;
        final Object key = this.container.keyAt(this.index);
        if (key != null) {
            keyHash = key.hashCode();
        }
        final Object value = this.container.valueAt(this.index);
        int valueHash = 0;
        if (value != null) {
            valueHash = value.hashCode();
        }
        // Follows the Map.Entry rule: the key hash XOR the value hash, with a null key or value
        // counting as 0.
        return keyHash ^ valueHash;
    }

    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        ++this.index;
        this.entryValid = true;
        return this;
    }

    @Override
    public final void remove() {
        if (this.entryValid) {
            // After removeAt, the following element moves into this position. Stepping index and
            // last back makes the next call to next visit it. With size 3 and index 0, removal
            // leaves index −1 and last 1.
            this.container.removeAt(this.index);
            --this.index;
            --this.last;
            this.entryValid = false;
            return;
        }
        // Calling remove twice without next, or before any next, throws here because entryValid is
        // false.
        throw new IllegalStateException();
    }

    public final Object setValue(final Object value) {
        if (this.entryValid) {
            return this.container.setValueAt(this.index, value);
        }
        throw new UnsupportedOperationException("This container does not support retaining Map.Entry objects");
    }

    @Override
    public final String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
