// Stands in for Compose UI's TextForegroundStyle (the renderer) as CommonUtils uses it: its
// Unspecified; no members are called.
package unnamed;

public class TextForegroundStyle {
    public static final TextForegroundStyle Unspecified = new TextForegroundStyle();
}
