/*
 * Stands in for the template service (the app's https://www.snipkit.example/api/templates): it joins
 * the hub stand-in's server through route(). GET /api/templates answers the catalog it was started
 * with; POST /api/templates/{id} draws that template from the values, seed, day and row limit it is
 * sent: the values are checked against the template's fields (defaults fill the gaps), week and
 * month fields get their choices from the day, and the drawing is a 384-dot-wide 1-bit PNG with a
 * band per field that shows its value. The setting -Dtemplates.address=http://localhost:PORT points
 * the app's template requests at it.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.File
import java.time.LocalDate
import java.time.format.TextStyle
import java.time.temporal.IsoFields
import java.util.Base64
import java.util.Locale
import java.util.zip.CRC32
import java.util.zip.Deflater
import kotlin.random.Random
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

class TemplateStandIn(hub: HubStandIn, @Volatile var catalog: JsonObject) {
    /** How many drawings were asked for, per template id. */
    val draws = HashMap<String, Int>()

    init {
        hub.route("GET", "/api/templates") { it.respond(200, catalog) }
        hub.route("POST", "/api/templates/([^/]+)", ::draw)
    }

    private fun error(call: HubStandIn.Call, status: Int, text: String) =
        call.respond(status, buildJsonObject { put("error", text) })

    private fun draw(call: HubStandIn.Call) {
        val id = call.groups[0]
        val template = catalog["templates"]!!.jsonArray.map { it.jsonObject }
            .firstOrNull { (it["id"] as? JsonPrimitive)?.content == id }
            ?: return error(call, 404, "There's no template $id.")
        val request = runCatching { Json.parseToJsonElement(call.body.decodeToString()).jsonObject }.getOrNull()
            ?: return error(call, 400, "The request isn't JSON.")
        val sent = (request["values"] as? JsonObject) ?: JsonObject(emptyMap())
        val seed = (request["seed"] as? JsonPrimitive)?.longOrNull ?: return error(call, 400, "The request has no seed.")
        val today = runCatching { LocalDate.parse((request["today"] as JsonPrimitive).content) }.getOrNull()
            ?: return error(call, 400, "The request has no day.")
        val limit = (request["rows"] as? JsonPrimitive)?.intOrNull ?: return error(call, 400, "The request has no row limit.")
        draws[id] = (draws[id] ?: 0) + 1

        val defaults = (template["defaults"] as? JsonObject) ?: JsonObject(emptyMap())
        val values = LinkedHashMap<String, JsonPrimitive>()
        val limits = LinkedHashMap<String, Int>()
        val choices = LinkedHashMap<String, List<Pair<String, String>>>()
        val bands = ArrayList<Array<BooleanArray>>()
        // A seeded pattern heads templates that can be shuffled; others get a plain rule.
        bands += if (template["shuffle"] != null) {
            val random = Random(seed xor today.toEpochDay())
            Array(8) { BooleanArray(WIDTH) { random.nextInt(3) == 0 } }
        } else Array(2) { BooleanArray(WIDTH) { true } }
        for (field in template["fields"]!!.jsonArray.map { it.jsonObject }) {
            val key = field["key"]!!.jsonPrimitive.content
            val given = (sent[key] as? JsonPrimitive)?.takeIf { it !is kotlinx.serialization.json.JsonNull }
                ?: (defaults[key] as? JsonPrimitive)
            when (field["kind"]!!.jsonPrimitive.content) {
                "number" -> {
                    val min = field["min"]!!.jsonPrimitive.intOrNull ?: 0
                    val max = field["max"]!!.jsonPrimitive.intOrNull ?: 0
                    val v = (given?.intOrNull ?: min).coerceIn(min, maxOf(min, max))
                    values[key] = JsonPrimitive(v)
                    val filled = if (max > min) (v - min) * WIDTH / (max - min) else WIDTH
                    bands += Array(16) { BooleanArray(WIDTH) { x -> x < filled } }
                }
                "toggle" -> {
                    val on = given?.booleanOrNull ?: false
                    values[key] = JsonPrimitive(on)
                    bands += Array(16) { y -> BooleanArray(WIDTH) { x -> x < 16 && (on || y == 0 || y == 15 || x == 0 || x == 15) } }
                }
                "choice" -> {
                    val options = field["options"]!!.jsonArray.map { it.jsonObject["value"]!!.jsonPrimitive.content }
                    val v = given?.contentOrNull?.takeIf { it in options } ?: options.firstOrNull() ?: ""
                    values[key] = JsonPrimitive(v)
                    bands += Array(16) { BooleanArray(WIDTH) { x -> x < (options.indexOf(v) + 1) * 32 } }
                }
                "week", "month" -> {
                    val week = field["kind"]!!.jsonPrimitive.content == "week"
                    val offered = (0 until 4).map { n ->
                        if (week) today.plusWeeks(n.toLong()).let {
                            "%d-W%02d".format(it.get(IsoFields.WEEK_BASED_YEAR), it.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)) to
                                "Week " + it.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
                        } else today.plusMonths(n.toLong()).let {
                            "%d-%02d".format(it.year, it.monthValue) to
                                it.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + it.year
                        }
                    }
                    choices[key] = offered
                    val v = given?.contentOrNull?.takeIf { c -> offered.any { it.first == c } } ?: offered[0].first
                    values[key] = JsonPrimitive(v)
                    bands += textBand(v)
                }
                else -> {
                    val max = field["maxLength"]?.jsonPrimitive?.intOrNull
                    if (max != null) limits[key] = max
                    val v = (given?.contentOrNull ?: "").let { if (max != null) it.take(max) else it }
                    values[key] = JsonPrimitive(v)
                    bands += textBand(v)
                }
            }
            bands += Array(4) { BooleanArray(WIDTH) }
        }
        val rows = bands.flatMap { it.asList() }
        if (rows.size > limit) {
            return error(call, 413, "This drawing needs ${rows.size} rows, more than the ${limit} it may have.")
        }
        call.respond(200, buildJsonObject {
            put("name", template["name"]!!.jsonPrimitive.content)
            put("note", "Drawn for $today")
            put("values", JsonObject(values))
            putJsonObject("limits") { limits.forEach { (k, v) -> put(k, v) } }
            putJsonObject("choices") {
                choices.forEach { (k, list) ->
                    putJsonArray(k) { list.forEach { (v, l) -> add(buildJsonObject { put("value", v); put("label", l) }) } }
                }
            }
            put("height", rows.size)
            put("png", Base64.getEncoder().encodeToString(png(rows)))
        })
    }

    /** A text as 16 rows: each character is an 8-dot column whose dots show its code, two rows a bit. */
    private fun textBand(text: String): Array<BooleanArray> = Array(16) { y ->
        BooleanArray(WIDTH) { x ->
            val c = x / 8
            c < text.length && x % 8 != 7 && (text[c].code shr (y / 2)) and 1 == 1
        }
    }

    companion object {
        const val WIDTH = 384

        /** A 1-bit greyscale PNG of the rows; true is a black dot. */
        fun png(rows: List<BooleanArray>): ByteArray {
            val raw = ByteArrayOutputStream()
            for (row in rows) {
                raw.write(0)
                for (b in 0 until WIDTH / 8) {
                    var byte = 0
                    for (bit in 0 until 8) if (!row[b * 8 + bit]) byte = byte or (0x80 shr bit)
                    raw.write(byte)
                }
            }
            val deflater = Deflater()
            deflater.setInput(raw.toByteArray())
            deflater.finish()
            val packed = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            while (!deflater.finished()) packed.write(buffer, 0, deflater.deflate(buffer))
            deflater.end()
            val out = ByteArrayOutputStream()
            out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
            fun int(v: Int) = byteArrayOf((v ushr 24).toByte(), (v ushr 16).toByte(), (v ushr 8).toByte(), v.toByte())
            fun chunk(type: String, data: ByteArray) {
                out.write(int(data.size))
                val body = type.toByteArray() + data
                out.write(body)
                out.write(int(CRC32().apply { update(body) }.value.toInt()))
            }
            chunk("IHDR", int(WIDTH) + int(rows.size) + byteArrayOf(1, 0, 0, 0, 0))
            chunk("IDAT", packed.toByteArray())
            chunk("IEND", ByteArray(0))
            return out.toByteArray()
        }

        /**
         * Starts the hub stand-in with the template service: args are the port (default 8765) and
         * a JSON file holding the catalog to serve.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val hub = HubStandIn(args.firstOrNull()?.toIntOrNull() ?: 8765)
            TemplateStandIn(hub, Json.parseToJsonElement(File(args[1]).readText()).jsonObject)
            hub.start()
            println("Template service at ${hub.address}; point the app at it with -Dtemplates.address=${hub.address}")
            Thread.currentThread().join()
        }
    }
}
