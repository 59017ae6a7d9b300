package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Reads the fields of the hub's JSON answers through DescriptorFactory's field readers: required
 * ones throw when missing, an optional string is null unless it is a string, and a map keeps only
 * its primitive entries.
 */
object JsonFields {
    @JvmStatic
    fun getJsonElementString(json: JsonObject, key: String): String = DescriptorFactory.getRequiredString(json, key)

    @JvmStatic
    fun getJsonString(json: JsonObject, key: String): String? = DescriptorFactory.getJsonString(json, key)

    @JvmStatic
    fun getJsonInt(json: JsonObject, key: String): Int = DescriptorFactory.getRequiredInt(json, key)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getJsonObjectMap(json: JsonObject, key: String): Map<String, JsonPrimitive> =
        DescriptorFactory.getStringMap(json, key) as Map<String, JsonPrimitive>
}
