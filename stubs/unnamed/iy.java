// Stands in for kotlinx.serialization's ClassSerialDescriptorBuilder as DefaultProvider's kind 18
// names it: the serial name, b the annotations and c the element names (none are added).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class iy {
    public final String a;
    public List b;
    public final ArrayList c = new ArrayList();

    public iy(String a) {
        this.a = a;
    }
}
