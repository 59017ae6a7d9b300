// Stand-in for the library function DefaultResources calls on a resource id; it keeps the id.
package unnamed;

public final class MathUtil {
    public static Object fromResource(int id) {
        return id;
    }
}
