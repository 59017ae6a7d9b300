// Stands in for Compose UI's TextIndent as CommonUtilsRest uses it: its None.
package unnamed;

public final class TextIndent {
    public static final TextIndent None = new TextIndent();
}
