// Stands in for the merged lambda class SharedHelpers2.formatBytes names ByteFormatter, of which
// only kind 28 (how one byte is formatted) is built; no file defines it, so it formats a byte as the
// app's other byte formatter does (CharValidator's kind 12: two upper-case hex digits), handing on
// to it.
package unnamed;

public final class ByteFormatter implements UnaryFunction {
    public final byte kind;

    public ByteFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        return new CharValidator((byte) 12).invoke(element);
    }
}
