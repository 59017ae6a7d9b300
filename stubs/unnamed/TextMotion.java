// Stands in for Compose UI's TextMotion as CommonUtils uses it: Static is TextMotion.Static.
package unnamed;

public final class TextMotion {
    public static final TextMotion Static = new TextMotion();
}
