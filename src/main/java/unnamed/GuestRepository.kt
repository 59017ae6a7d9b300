package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * The guest links this phone prints through, kept encrypted in the secret file, and the calls to
 * the hub's guest endpoints, which need the link's code and no account. hubOverride names the
 * server that links saved under the old key are copied to, as HubAccount does with its session.
 */
class GuestRepository(private val context: Context, private val secrets: SecretFile, hubOverride: String?) {
    private val key = "guests@$HUB"
    val links = MutableStateFlow<List<GuestLink>>(emptyList())
    /** The codes of the links pruned since the app started, for the card to say they're gone. */
    val ended = mutableStateOf<List<String>>(emptyList())

    init {
        val old = secrets.decrypt("guests")
        if (old != null && hubOverride != null && secrets.decrypt("guests@$hubOverride") == null) {
            secrets.encryptAndSave("guests@$hubOverride", old)
        }
        secrets.secretFile("guests").delete()
        links.value = secrets.decrypt(key)?.let { runCatching { json.decodeFromString(list, it) }.getOrNull() } ?: emptyList()
    }

    fun find(code: String): GuestLink? = links.value.firstOrNull { it.code == code }

    fun forget(code: String) = save(links.value.filter { it.code != code })

    /** Keeps the link, in place of any kept one with its code. */
    fun keep(link: GuestLink) =
        save(if (find(link.code) != null) links.value.map { if (it.code == link.code) link else it } else links.value + link)

    private fun save(next: List<GuestLink>) {
        links.value = next
        secrets.encryptAndSave(key, json.encodeToString(list, next))
    }

    /** What the hub says about the link with this code, for the invitation. */
    suspend fun open(code: String): GuestLink {
        val r = execute("$HUB/api/guest/$code", "GET", null, null)
        if (r.status != 200) throw Api.error(r)
        return json.decodeFromString(GuestLink.serializer(), r.body.decodeToString())
    }

    /**
     * Forgets the links past their end, or that the hub says have ended, and returns their codes;
     * the others are refreshed from the hub where it answers.
     */
    suspend fun pruneExpired(): List<String> {
        val ended = mutableListOf<String>()
        val kept = links.value.mapNotNull { link ->
            if (link.until <= System.currentTimeMillis()) { ended += link.code; return@mapNotNull null }
            val r = runCatching { execute("$HUB/api/guest/${link.code}", "GET", null, null) }.getOrNull()
            when (r?.status) {
                200 -> runCatching { json.decodeFromString(GuestLink.serializer(), r.body.decodeToString()) }.getOrNull() ?: link
                404, 410 -> { ended += link.code; null }
                else -> link
            }
        }
        if (kept != links.value) save(kept)
        if (ended.isNotEmpty()) this.ended.value += ended
        return ended
    }

    /** Sends the image through the link to one of its printers; returns the print's id and state. */
    suspend fun print(link: GuestLink, printer: String?, image: ByteArray, title: String, from: String?): Pair<String?, DeliveryStatus> {
        val meta = buildJsonObject {
            putJsonArray("to") { printer?.let { add(it) } }
            put("title", title.take(100))
            put("via", "Android")
            from?.let { put("from", it) }
        }
        val multipart = Multipart(image, meta.toString())
        val r = execute("$HUB/api/guest/${link.code}/prints", "POST", multipart.body, multipart.contentType)
        if (r.status !in 200..299) throw Api.error(r)
        val body = Json.parseToJsonElement(r.body.decodeToString()).jsonObject
        (body["usedLength"] as? JsonPrimitive)?.content?.toIntOrNull()?.let { used -> keep(link.copy(usedLength = used)) }
        val first = body["prints"]?.jsonArray?.firstOrNull() ?: throw HubException("The hub didn't say how it went.")
        return (body["id"] as? JsonPrimitive)?.takeIf { it.isString }?.content to Api.printJob(first.jsonObject)
    }

    /** The current state of a print sent through the link, or null if the hub does not list it. */
    suspend fun printStatus(link: GuestLink, id: String): DeliveryStatus? {
        val r = execute("$HUB/api/guest/${link.code}/prints/$id", "GET", null, null)
        if (r.status != 200) throw Api.error(r)
        val first = Json.parseToJsonElement(r.body.decodeToString()).jsonObject["prints"]?.jsonArray?.firstOrNull() ?: return null
        return Api.printJob(first.jsonObject)
    }

    suspend fun execute(url: String, method: String, body: ByteArray?, contentType: String?): HttpResponse = try {
        withContext(Dispatchers.IO) { HttpClient.request(url, method, body, contentType) }
    } catch (e: NetworkException) {
        throw HubException("Couldn't reach the hub. Are you online?")
    }

    companion object {
        private const val HUB = "https://hub.example"
        private val json = Json { ignoreUnknownKeys = true }
        private val list = ListSerializer(GuestLink.serializer())
    }
}
