// Stand-in for the library object DefaultProvider's kind 21 wraps each row of eight parsed values in;
// it keeps the list.
package unnamed;

import java.util.List;

public final class PatternRow {
    public final List values;

    public PatternRow(List values) {
        this.values = values;
    }
}
