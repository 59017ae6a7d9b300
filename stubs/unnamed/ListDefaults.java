// Stand-in for the library function DefaultProvider's kind 25 passes a new empty list to; it gives
// the list back.
package unnamed;

import java.util.List;

public final class ListDefaults {
    public static List of(List list) {
        return list;
    }
}
