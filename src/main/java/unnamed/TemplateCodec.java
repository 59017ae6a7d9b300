/*
 * Parses the template catalog JSON that the template service sends and TemplateViewModel caches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class TemplateCodec {
    /**
     * Parses a template catalog: a root object with a templates array and footerRows. Each
     * template holds id, name, about, a fields array, defaults and shuffle. Field kinds are built
     * from the kind string, and an unrecognised kind is kept as UnsupportedFieldKind instead of
     * failing the parse.
     */
    public static TemplateCatalog parseTemplates(String str) {
        str.getClass();
        JsonObject root = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(str));
        JsonArray templates = JsonElementKt.getJsonArray((JsonElement) MapsKt.getValue(root, "templates"));
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(templates, 10));
        for (JsonElement templateElement : (List<JsonElement>) templates) {
            JsonObject templateObject = JsonElementKt.getJsonObject(templateElement);
            String id = JsonFields.getJsonElementString(templateObject, "id");
            String name = JsonFields.getJsonElementString(templateObject, "name");
            String about = JsonFields.getJsonElementString(templateObject, "about");
            JsonArray fields = JsonElementKt.getJsonArray((JsonElement) MapsKt.getValue(templateObject, "fields"));
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(fields, 10));
            for (JsonElement fieldElement : (List<JsonElement>) fields) {
                JsonObject fieldObject = JsonElementKt.getJsonObject(fieldElement);
                String label = JsonFields.getJsonElementString(fieldObject, "label");
                String kind = JsonFields.getJsonElementString(fieldObject, "kind");
                FieldKind fieldKind;
                switch (kind) {
                    case "choice": {
                        // A choice needs an options array of objects with value and label strings,
                        // kept in array order.
                        JsonArray options = JsonElementKt.getJsonArray((JsonElement) MapsKt.getValue(fieldObject, "options"));
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                        for (JsonElement optionElement : (List<JsonElement>) options) {
                            JsonObject optionObject = JsonElementKt.getJsonObject(optionElement);
                            arrayList3.add(new ChoiceOption(JsonFields.getJsonElementString(optionObject, "value"), JsonFields.getJsonElementString(optionObject, "label")));
                        }
                        fieldKind = new ChoiceFieldKind(arrayList3);
                        break;
                    }
                    case "number": {
                        int min = JsonFields.getJsonInt(fieldObject, "min");
                        int max = JsonFields.getJsonInt(fieldObject, "max");
                        String unit = JsonFields.getJsonString(fieldObject, "unit");
                        fieldKind = new NumberFieldKind(unit, min, max);
                        break;
                    }
                    case "toggle":
                        fieldKind = ToggleFieldKind.INSTANCE;
                        break;
                    case "text": {
                        String placeholder = JsonFields.getJsonString(fieldObject, "placeholder");
                        // lines falls back to 1 when it is absent, not a primitive, or getIntOrNull gives
                        // null; maxLength stays null in the same cases.
                        Object linesValue = fieldObject.get("lines");
                        JsonPrimitive linesPrimitive = linesValue instanceof JsonPrimitive ? (JsonPrimitive) linesValue : null;
                        Integer lines = linesPrimitive != null ? JsonElementKt.getIntOrNull(linesPrimitive) : null;
                        int lineCount = lines != null ? lines.intValue() : 1;
                        Object maxLengthValue = fieldObject.get("maxLength");
                        JsonPrimitive maxLengthPrimitive = maxLengthValue instanceof JsonPrimitive ? (JsonPrimitive) maxLengthValue : null;
                        Integer maxLength = maxLengthPrimitive != null ? JsonElementKt.getIntOrNull(maxLengthPrimitive) : null;
                        fieldKind = new TextFieldKind(placeholder, lineCount, maxLength);
                        break;
                    }
                    case "week":
                        fieldKind = WeekFieldKind.INSTANCE;
                        break;
                    case "month":
                        fieldKind = MonthFieldKind.INSTANCE;
                        break;
                    default:
                        fieldKind = new UnsupportedFieldKind(kind);
                        break;
                }
                String key = JsonFields.getJsonElementString(fieldObject, "key");
                label.getClass();
                // When label ends with ":", exactly one trailing character is dropped, e.g.
                // "Name:" becomes "Name" and "Time::" becomes "Time:".
                if (StringsKt.endsWith(label, ":", false)) {
                    label = label.substring(0, label.length() - ":".length());
                }
                arrayList2.add(new TemplateField(key, label, fieldKind));
            }
            // defaults is read through getJsonObjectMap and shuffle through getJsonString, after
            // all fields have been built.
            arrayList.add(new TemplateSource(id, name, about, arrayList2, JsonFields.getJsonObjectMap(templateObject, "defaults"), JsonFields.getJsonString(templateObject, "shuffle")));
        }
        JsonFields.getJsonInt(root, "maxRows");
        int footerRows = JsonFields.getJsonInt(root, "footerRows");
        return new TemplateCatalog(footerRows, arrayList);
    }
}
