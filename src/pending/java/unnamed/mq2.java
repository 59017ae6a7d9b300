/*
 * Serializes iq2 values under the "kotlin.UByte" descriptor b. Decoding reads one byte through the
 * inline decoder for b and wraps it; encoding writes the wrapped byte back.
 */
package unnamed;

public final class mq2 implements s61 {
    public static final mq2 a = new mq2();
    public static final x01 b = z01.a(lm.a, "kotlin.UByte");

    @Override
    public final Object a(e80 decoder) {
        byte value = decoder.r(b).z();
        return new iq2(value);
    }

    @Override
    public final r92 d() {
        return b;
    }

    @Override
    public final void c(wg0 encoder, Object value) {
        byte i = ((iq2) value).i;
        encoder.n(b).l(i);
    }
}
