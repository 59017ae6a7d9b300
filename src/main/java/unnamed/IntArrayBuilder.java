/*
 * Growable int buffer: ensureCapacity grows data, size counts the filled slots, and build returns
 * a copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends ArrayAccumulator {

    public int[] data;

    public int size;

    @Override
    public final Object build() {
        return Arrays.copyOf(data, size);
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final void ensureCapacity(int required) {
        int[] current = data;
        if (current.length < required) {
            // Grows to at least double the current length: length 4 needing 5 becomes 8, and
            // needing 20 becomes 20.
            int doubled = current.length << 1;
            if (required < doubled) {
                required = doubled;
            }
            data = Arrays.copyOf(current, required);
        }
    }
}
