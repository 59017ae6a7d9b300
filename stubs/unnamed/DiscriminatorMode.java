// Stands in for kotlinx.serialization's ClassDiscriminatorMode as SharedHelpers.checkDiscriminatorConflict
// names it: ALL_JSON_OBJECTS is the real constant.
package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;

public final class DiscriminatorMode {
    public static final ClassDiscriminatorMode ALL_JSON_OBJECTS = ClassDiscriminatorMode.ALL_JSON_OBJECTS;
}
