// Stands in for kotlinx.serialization's ClassSerialDescriptorBuilder as DefaultProvider's kind 18
// names it: the serial name, the annotations and the element names (none are added).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DescriptorBuilder {
    public final String serialName;
    public List annotations;
    public final ArrayList elementNames = new ArrayList();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }
}
