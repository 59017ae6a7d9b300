// Stands in for Compose UI's FontWeight as CommonUtils uses it: FontWeight.Normal.
package unnamed;

public final class FontWeight {
    public static final FontWeight Normal = new FontWeight();
}
