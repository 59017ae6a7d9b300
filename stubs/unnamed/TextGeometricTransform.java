// Stands in for Compose UI's TextGeometricTransform as CommonUtils uses it: its None.
package unnamed;

public final class TextGeometricTransform {
    public static final TextGeometricTransform None = new TextGeometricTransform();
}
