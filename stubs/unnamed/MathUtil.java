// Stand-in for the library function DefaultResources calls on a resource id; it keeps the id.
// CLAIMED stands in for kotlinx.coroutines' REUSABLE_CLAIMED token as ExceptionCompleter reads it:
// the state of a ReusableDispatch that a reusable continuation has claimed.
package unnamed;

public final class MathUtil {
    public static final Marker CLAIMED = new MarkerToken("REUSABLE_CLAIMED");

    public static Object fromResource(int id) {
        return id;
    }
}
