// Stands in for kotlinx.serialization.json.Json as PrintJobCodec.parseTemplates calls it under
// this name: d is Json.Default and its d is parseToJsonElement, handing on to the real one.
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public final class o41 {
    public static final o41 d = new o41(Json.Default);

    private final Json json;

    private o41(Json json) {
        this.json = json;
    }

    public JsonElement d(String string) {
        return json.parseToJsonElement(string);
    }
}
