/*
 * Iterates a flat array laid out as key, value, key, value, and each next advances the cursor by
 * two.
 */
package unnamed;

public final class PairIterator extends IteratorBase {
    public final byte mode;

    public PairIterator(byte kind) {
        super();
        this.mode = kind;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            // Mode 0 yields KeyValue pairs, mode 1 the keys, and any other mode the values. For
            // example, at cursor 2 mode 0 pairs elements 2 and 3.
            case 0: {
                int index = this.cursor;
                this.cursor = index + 2;
                Object[] elements = this.elements;
                return new KeyValue(elements[index], elements[index + 1], (byte) 0);
            }
            case 1: {
                int index = this.cursor;
                this.cursor = index + 2;
                return this.elements[index];
            }
            default: {
                int index = this.cursor;
                this.cursor = index + 2;
                return this.elements[index + 1];
            }
        }
    }
}
