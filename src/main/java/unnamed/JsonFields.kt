package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Reads the fields of the hub's JSON answers: required ones throw when missing. */
object JsonFields {
    @JvmStatic
    fun getJsonElementString(json: JsonObject, key: String): String = json.getValue(key).jsonPrimitive.content

    @JvmStatic
    fun getJsonString(json: JsonObject, key: String): String? = (json[key] as? JsonPrimitive)?.contentOrNull

    @JvmStatic
    fun getJsonInt(json: JsonObject, key: String): Int = json.getValue(key).jsonPrimitive.int

    @JvmStatic
    fun getJsonObjectMap(json: JsonObject, key: String): Map<String, JsonPrimitive> =
        json.getValue(key).jsonObject.mapValues { it.value.jsonPrimitive }
}
