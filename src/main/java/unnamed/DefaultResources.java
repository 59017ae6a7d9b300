/*
 * Two shared ResourceList constants, each built from a one-element list holding
 * ResourceIds.fromResource applied to a fixed integer.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public abstract class DefaultResources {
    public static final ResourceList FIRST = new ResourceList(Objects.requireNonNull(Arrays.asList(ResourceIds.fromResource(2131034112))));
    public static final ResourceList SECOND = new ResourceList(Objects.requireNonNull(Arrays.asList(ResourceIds.fromResource(2131034113))));
}
