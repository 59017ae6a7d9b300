package unnamed

import java.net.URLEncoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Pieces the hub and guest clients share: form bodies, error answers, print states. */
object Api {
    fun formBody(map: Map<String, String>): ByteArray =
        map.entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }
            .toByteArray()

    /** The hub's error_description when its answer has one, else a text naming the status. */
    fun error(r: HttpResponse): HubException = HubException(
        runCatching { Json.parseToJsonElement(r.body.decodeToString()).jsonObject["error_description"]?.jsonPrimitive?.content }.getOrNull()
            ?: "The hub answered ${r.status}.")

    fun printJob(job: JsonObject): DeliveryStatus = DeliveryStatus(
        job.getValue("printer").jsonPrimitive.content,
        job.getValue("state").jsonPrimitive.content,
        (job["reason"] as? JsonPrimitive)?.takeIf { it.isString }?.content)
}
