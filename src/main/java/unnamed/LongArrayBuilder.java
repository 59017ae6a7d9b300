/*
 * Collects longs in a growable array; build copies the first size entries into a ULongArray.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends ArrayAccumulator {
    public long[] values;
    public int size;

    @Override
    public final Object build() {
        return UnsignedBoxes.boxULongArray(Arrays.copyOf(this.values, this.size));
    }

    @Override
    public final void ensureCapacity(int capacity) {
        long[] current = this.values;
        if (current.length < capacity) {
            // Doubles the length, or jumps straight to capacity when doubling is not enough. For
            // example, length 4 grows to 8 for capacity 5, but to 20 for capacity 20.
            int grown = current.length * 2;
            if (capacity >= grown) {
                grown = capacity;
            }
            this.values = Arrays.copyOf(current, grown);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
