// Stands in for the defaults of Compose UI's SpanStyle as CommonUtils uses them:
// DefaultFontSize (14.sp) and DefaultLetterSpacing (0.sp), packed as a TextUnit (the Sp type, 1, in
// the high 32 bits, the float bits in the low 32); DefaultForegroundStyle is the foreground style
// of DefaultColor.
package unnamed;

public final class SpanStyleKt {
    public static final long DefaultFontSize = 0x100000000L | (Float.floatToRawIntBits(14.0f) & 0xffffffffL);
    public static final long DefaultLetterSpacing = 0x100000000L | (Float.floatToRawIntBits(0.0f) & 0xffffffffL);
    public static final TextForegroundStyle DefaultForegroundStyle = new TextForegroundStyle();
}
