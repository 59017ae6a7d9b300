// Stand-in for the library object DefaultProvider's kind 21 wraps each row of eight parsed values in;
// it keeps the list.
package unnamed;

import java.util.List;

public final class os1 {
    public final List values;

    public os1(List values) {
        this.values = values;
    }
}
