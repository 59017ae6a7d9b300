// Stands in for the defaults of Compose UI's SpanStyle as CommonUtilsRest names them: a is
// DefaultFontSize (14.sp) and b DefaultLetterSpacing (0.sp), packed as a TextUnit (the Sp type,
// 1, in the high 32 bits, the float bits in the low 32); c is the foreground style of DefaultColor.
package unnamed;

public final class wd2 {
    public static final long a = 0x100000000L | (Float.floatToRawIntBits(14.0f) & 0xffffffffL);
    public static final long b = 0x100000000L | (Float.floatToRawIntBits(0.0f) & 0xffffffffL);
    public static final xm2 c = new xm2();
}
