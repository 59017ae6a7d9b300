// Stands in for Compose UI's TextDecoration as CommonUtils uses it: its None.
package unnamed;

public final class TextDecoration {
    public static final TextDecoration None = new TextDecoration();
}
