// Stands in for Compose UI's ParagraphStyle default line height as CommonUtils uses it:
// DefaultLineHeight, TextUnit.Unspecified (0).
package unnamed;

public final class ParagraphStyleKt {
    public static final long DefaultLineHeight = 0L;
}
