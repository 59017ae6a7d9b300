// Stands in for Compose UI's FontStyle (a value class, boxed; named apart from
// android.graphics.fonts.FontStyle) as CommonUtils uses it: its value.
package unnamed;

public final class TextFontStyle {
    public final int value;

    public TextFontStyle(int value) {
        this.value = value;
    }
}
