/*
 * One printed line: 384 dots packed into 48 bytes, dot d at bit d % 8 of byte d / 8, a set bit
 * is black. Equal when the bytes are equal.
 */
package unnamed;

import java.util.Arrays;

public final class RowBits {
    public static final RowBits EMPTY = new RowBits(new byte[48]);

    public final byte[] bits;

    public RowBits(byte[] bits) {
        this.bits = bits;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowBits && Arrays.equals(this.bits, ((RowBits) other).bits);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bits);
    }
}
