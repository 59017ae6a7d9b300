// Stands in for Compose UI's PointerType value-class toString (toString-impl) under the name
// PointerInputEventData gives it: 1 touch, 2 mouse, 3 stylus, 4 eraser, anything else unknown.
package unnamed;

public final class PointerKind {
    public static String describe(int type) {
        switch (type) {
            case 1:
                return "Touch";
            case 2:
                return "Mouse";
            case 3:
                return "Stylus";
            case 4:
                return "Eraser";
            default:
                return "Unknown";
        }
    }
}
