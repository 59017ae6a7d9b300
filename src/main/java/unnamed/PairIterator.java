/*
 * Iterates a flat array laid out as key, value, key, value, and each next advances the cursor by
 * two.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public final class PairIterator extends TrieNodeBaseIterator {
    public final byte mode;

    public PairIterator(byte mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            // Mode 0 yields MapEntry pairs, mode 1 the keys, and any other mode the values. For
            // example, at cursor 2 mode 0 pairs elements 2 and 3.
            case 0: {
                int index = this.getIndex();
                this.setIndex(index + 2);
                Object[] elements = this.getBuffer();
                return new MapEntry(elements[index], elements[index + 1]);
            }
            case 1: {
                int index = this.getIndex();
                this.setIndex(index + 2);
                return this.getBuffer()[index];
            }
            default: {
                int index = this.getIndex();
                this.setIndex(index + 2);
                return this.getBuffer()[index + 1];
            }
        }
    }
}
