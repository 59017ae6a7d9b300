// Stand-in for the library function DefaultResources calls on a resource id; it keeps the id.
package unnamed;

public final class ResourceIds {
    public static Object fromResource(int id) {
        return id;
    }
}
