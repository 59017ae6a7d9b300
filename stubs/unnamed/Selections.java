// Stands in for kotlinx.serialization.json's contentOrNull as ChoiceFieldDropdown calls it under this
// name: valueOf hands on to the real JsonElementKt.getContentOrNull.
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class Selections {
    public static String valueOf(JsonPrimitive primitive) {
        return JsonElementKt.getContentOrNull(primitive);
    }
}
