// Stands in for Compose UI's ParagraphStyle default line height as CommonUtilsRest names it: a is
// DefaultLineHeight, TextUnit.Unspecified (0).
package unnamed;

public final class jr1 {
    public static final long a = 0L;
}
