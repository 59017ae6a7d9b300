// Stands in for Compose UI's TextIndent as CommonUtils uses it: its None.
package unnamed;

public final class TextIndent {
    public static final TextIndent None = new TextIndent();
}
