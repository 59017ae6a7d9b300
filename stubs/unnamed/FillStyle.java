// Stands in for Compose UI's Fill (the DrawStyle object; named apart from the app's own Fill) as
// CommonUtils uses it: INSTANCE is the object.
package unnamed;

public final class FillStyle extends DrawStyle {
    public static final FillStyle INSTANCE = new FillStyle();
}
