/*
 * Stands in for the hub server (the app's https://hub.example): an HTTP server on localhost that
 * does the work of each endpoint the app calls from what it is sent. It keeps people and their
 * printers, OAuth grants and tokens (authorize with PKCE S256, token, revoke), prints and their
 * delivery (a printer agent takes queued prints when their printer is online and prints them),
 * account deletion and guest links. Start it with the README command; the setting
 * -Dhub.address=http://localhost:PORT points the app's hub requests at it. More endpoints (the
 * templates) join through route().
 */
package unnamed

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

class HubStandIn(port: Int = 0) {
    class Person(val id: String, val name: String, val handle: String)

    class Printer(
        val id: String, val owner: String, val name: String, val on: String, val virtual: Boolean, val default: Boolean,
        var online: Boolean, var outOfPaper: Boolean = false, var lowBattery: Boolean = false, var heat: String? = null,
    ) {
        var lastSeen = if (online) System.currentTimeMillis() else 0L
        val key get() = "$owner/$id"
    }

    class Grant(val person: String, val clientId: String, val redirect: String, val challenge: String)
    class Token(val person: String, val refresh: String, val expiresAt: Long)
    class Print(val id: String, val batch: String, val printer: String, val title: String, val from: String, val rows: Int,
                var state: String, var reason: String? = null, val signedAs: String? = null)
    class GuestLink(val code: String, val owner: String, val printers: List<String>, val until: Long, val maxLength: Int,
                    val approval: Boolean) {
        var used = 0
        /** What the owner says about the link, such as that it is paused. */
        var note: String? = null
    }

    /** One request: its path's groups, query, body, and the answer. */
    class Call(val exchange: HttpExchange, val groups: List<String>) {
        val body: ByteArray = exchange.requestBody.readBytes()
        val query: Map<String, String> = parse(exchange.requestURI.rawQuery)
        fun form() = parse(body.decodeToString())
        fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

        fun respond(status: Int, json: JsonElement? = null) {
            val bytes = json?.toString()?.toByteArray()
            if (bytes != null) exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes?.size?.toLong() ?: -1)
            bytes?.let { exchange.responseBody.write(it) }
            exchange.close()
        }

        fun error(status: Int, error: String, description: String) =
            respond(status, buildJsonObject { put("error", error); put("error_description", description) })

        fun redirect(location: String) {
            exchange.responseHeaders.add("Location", location)
            respond(302)
        }

        /** The parts of a multipart/form-data body by name. */
        fun parts(): Map<String, ByteArray> {
            val boundary = header("Content-Type")?.substringAfter("boundary=", "")?.takeIf { it.isNotEmpty() } ?: return emptyMap()
            val text = String(body, Charsets.ISO_8859_1)
            return text.split("--$boundary").mapNotNull { part ->
                val head = part.substringBefore("\r\n\r\n", "")
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
                name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            }.toMap()
        }

        companion object {
            fun parse(s: String?): Map<String, String> = s.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
            }
        }
    }

    private val server = HttpServer.create(InetSocketAddress("localhost", port), 0)
    private val routes = mutableListOf<Triple<String, Regex, (Call) -> Unit>>()
    private val agent = Executors.newSingleThreadScheduledExecutor { Thread(it, "hub printer agent").apply { isDaemon = true } }
    private val random = SecureRandom()

    val people = LinkedHashMap<String, Person>()
    val printers = LinkedHashMap<String, Printer>()
    val grants = HashMap<String, Grant>()
    val tokens = HashMap<String, Token>()
    val refreshTokens = HashMap<String, String>()
    val prints = ArrayList<Print>()
    val guestLinks = LinkedHashMap<String, GuestLink>()
    /** Token requests by grant type, as the hub's log would count them. */
    val tokenRequests = HashMap<String, Int>()
    /** Who is signed in to the hub in the browser; null signs a new person up. */
    var browserPerson: String? = null
    var accessTokenSeconds = 3600

    val address get() = "http://localhost:${server.address.port}"

    /** Handles method requests whose path matches path, a regex whose groups reach the handler. */
    fun route(method: String, path: String, handler: (Call) -> Unit) {
        routes += Triple(method, Regex(path), handler)
    }

    init {
        server.createContext("/") { exchange ->
            try {
                val path = exchange.requestURI.path
                val match = routes.firstNotNullOfOrNull { (m, r, h) ->
                    r.matchEntire(path)?.takeIf { m == exchange.requestMethod }?.let { it to h }
                }
                val call = Call(exchange, match?.first?.groupValues?.drop(1) ?: emptyList())
                synchronized(this) {
                    if (match == null) call.error(404, "not_found", "Nothing at ${exchange.requestMethod} $path.")
                    else match.second(call)
                }
            } catch (e: Exception) {
                runCatching { Call(exchange, emptyList()).error(500, "server_error", e.toString()) }
            }
        }
        route("GET", "/hub/oauth/authorize", ::authorize)
        route("POST", "/api/oauth/token", ::token)
        route("POST", "/api/oauth/revoke", ::revoke)
        route("GET", "/api/people", ::searchPeople)
        route("POST", "/api/prints", ::print)
        route("GET", "/api/prints/([^/]+)", ::printStatus)
        route("DELETE", "/api/account", ::deleteAccount)
        route("GET", "/api/guest/([^/]+)", ::guestLink)
        route("POST", "/api/guest/([^/]+)/prints", ::guestPrint)
        route("GET", "/api/guest/([^/]+)/prints/([^/]+)", ::guestPrintStatus)
    }

    fun start(): HubStandIn {
        server.start()
        agent.scheduleWithFixedDelay({ synchronized(this) { deliver() } }, 50, 50, TimeUnit.MILLISECONDS)
        return this
    }

    fun stop() {
        agent.shutdownNow()
        server.stop(0)
    }

    fun newId(bytes: Int = 6): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(bytes).also { random.nextBytes(it) })

    @Synchronized
    fun addPerson(name: String): Person =
        Person(newId(), name, name.lowercase().replace(Regex("[^a-z0-9]+"), "")).also { people[it.id] = it }

    @Synchronized
    fun addPrinter(person: String, name: String, on: String = "a Mac", online: Boolean = true, virtual: Boolean = false): Printer =
        Printer(newId(), person, name, on, virtual, printers.values.none { it.owner == person }, online)
            .also { printers[it.key] = it }

    @Synchronized
    fun addGuestLink(owner: String, printerKeys: List<String>, until: Long, maxLength: Int, approval: Boolean = false): GuestLink =
        GuestLink(newId(4), owner, printerKeys, until, maxLength, approval).also { guestLinks[it.code] = it }

    /** What "Disconnect" on the hub's Settings does: every session of the person ends. */
    @Synchronized
    fun disconnect(person: String) {
        tokens.values.removeAll { it.person == person }
        refreshTokens.values.removeAll { it == person }
    }

    /** The printer agent: prints go out to printers that are online and come back printed. */
    private fun deliver() {
        for (p in prints) {
            val printer = printers[p.printer]
            when {
                printer == null -> if (p.state != "printed" && p.state != "failed") { p.state = "failed"; p.reason = "the printer is gone" }
                p.state == "queued" && printer.online && !printer.outOfPaper -> p.state = "sent"
                p.state == "sent" && printer.outOfPaper -> p.state = "queued"
                p.state == "sent" -> p.state = "printed"
            }
        }
    }

    private fun authorize(call: Call) {
        val q = call.query
        val redirect = q["redirect_uri"]
        val clientId = q["client_id"]
        if (redirect == null || clientId == null) return call.error(400, "invalid_request", "No client_id or redirect_uri.")
        fun back(params: Map<String, String?>) = call.redirect(redirect + "?" + params.entries.filter { it.value != null }
            .joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") })
        val challenge = q["code_challenge"]
        // Only S256 PKCE is accepted here, and a request without a challenge is turned away.
        // Standard OAuth PKCE also defines the plain method, and OAuth itself does not require
        // PKCE.
        if (q["response_type"] != "code" || challenge == null || q["code_challenge_method"] != "S256") {
            return back(mapOf("error" to "invalid_request", "error_description" to "Sign-in needs a code and an S256 challenge.", "state" to q["state"]))
        }
        // No sign-in or consent page is shown: the code goes at once to the browser's person, or
        // to a newly made "New person". An OAuth authorize endpoint normally asks the user first.
        val person = browserPerson?.let { people[it] } ?: addPerson("New person").also { browserPerson = it.id }
        val code = newId(16)
        grants[code] = Grant(person.id, clientId, redirect, challenge)
        back(mapOf("code" to code, "state" to q["state"]))
    }

    private fun token(call: Call) {
        val f = call.form()
        val type = f["grant_type"] ?: ""
        tokenRequests[type] = (tokenRequests[type] ?: 0) + 1
        val person = when (type) {
            "authorization_code" -> {
                val grant = f["code"]?.let { grants.remove(it) }
                    ?: return call.error(400, "invalid_grant", "The sign-in code is unknown or used.")
                val verifier = f["code_verifier"] ?: ""
                val hash = Base64.getUrlEncoder().withoutPadding()
                    .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
                if (grant.clientId != f["client_id"] || grant.redirect != f["redirect_uri"] || hash != grant.challenge) {
                    return call.error(400, "invalid_grant", "The sign-in doesn't match its code.")
                }
                grant.person
            }
            "refresh_token" -> f["refresh_token"]?.let { refreshTokens.remove(it) }?.takeIf { people.containsKey(it) }
                ?: return call.error(400, "invalid_grant", "This session has ended.")
            else -> return call.error(400, "unsupported_grant_type", "The hub doesn't grant $type.")
        }
        val refresh = newId(24)
        val access = newId(24)
        refreshTokens[refresh] = person
        tokens[access] = Token(person, refresh, System.currentTimeMillis() + accessTokenSeconds * 1000L)
        // This token answer carries no Cache-Control: no-store header, which a standard OAuth
        // token endpoint must send with tokens.
        call.respond(200, buildJsonObject {
            put("access_token", access)
            put("token_type", "Bearer")
            put("refresh_token", refresh)
            put("expires_in", accessTokenSeconds)
        })
    }

    private fun revoke(call: Call) {
        val token = call.form()["token"]
        refreshTokens.remove(token)
        // Revoking matches the given value only as a refresh token; a plain access token value
        // removes nothing. The OAuth revocation standard expects servers to support revoking
        // access tokens too.
        tokens.values.removeAll { it.refresh == token }
        call.respond(200)
    }

    /** The person whose bearer token the call carries; answers 401 and gives null without one. */
    fun signedIn(call: Call): Person? {
        // Only the exact prefix "Bearer " is stripped. In the HTTP standard, auth scheme names
        // ignore case, so "bearer" would match there but fails here.
        val token = call.header("Authorization")?.removePrefix("Bearer ")?.let { tokens[it] }
        val person = token?.takeIf { it.expiresAt > System.currentTimeMillis() }?.let { people[it.person] }
        // This 401 carries no WWW-Authenticate header, which OAuth bearer-token resource servers
        // must include when a token is missing or not valid.
        if (person == null) call.error(401, "invalid_token", "Sign in again.")
        return person
    }

    private fun status(p: Printer) = buildJsonObject {
        put("seen", if (p.online) "now" else if (System.currentTimeMillis() - p.lastSeen < 86_400_000L) "today" else "long-ago")
        p.heat?.let { put("heat", it) }
        put("outOfPaper", p.outOfPaper)
        put("lowBattery", p.lowBattery)
    }

    private fun printerJson(p: Printer) = buildJsonObject {
        put("id", p.id)
        put("name", p.name)
        put("default", p.default)
        put("on", p.on)
        put("virtual", p.virtual)
        put("status", status(p))
    }

    private fun searchPeople(call: Call) {
        val you = signedIn(call) ?: return
        val q = call.query["q"].orEmpty().trim().lowercase()
        call.respond(200, buildJsonObject {
            putJsonObject("you") { put("id", you.id); put("name", you.name) }
            putJsonArray("people") {
                people.values.filter { q in it.name.lowercase() || q in it.handle }.forEach { person ->
                    add(buildJsonObject {
                        put("id", person.id)
                        put("name", person.name)
                        put("handle", person.handle)
                        putJsonArray("printers") { printers.values.filter { it.owner == person.id }.forEach { add(printerJson(it)) } }
                    })
                }
            }
        })
    }

    private fun printJson(p: Print) = buildJsonObject {
        put("printer", p.printer)
        put("state", p.state)
        p.reason?.let { put("reason", it) }
    }

    private fun batchJson(batch: String, extra: JsonObject = JsonObject(emptyMap())) = JsonObject(extra + buildJsonObject {
        put("id", batch)
        putJsonArray("prints") { prints.filter { it.batch == batch }.forEach { add(printJson(it)) } }
    })

    /** The rows of a PNG picture, from its IHDR header; null when it isn't a PNG. */
    private fun pngRows(png: ByteArray?): Int? {
        val signature = byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)
        if (png == null || png.size < 24 || !png.copyOfRange(0, 8).contentEquals(signature)) return null
        return (20..23).fold(0) { acc, i -> (acc shl 8) or (png[i].toInt() and 0xFF) }
    }

    /** Checks the printout and records one print per target; null after answering an error. */
    private fun accept(call: Call, from: String, limit: Int, tooLong: String, allowed: (String) -> Boolean, held: Boolean,
                       fallback: List<String> = emptyList()): String? {
        val parts = call.parts()
        val meta = runCatching { Json.parseToJsonElement(parts.getValue("meta").decodeToString()).jsonObject }.getOrNull()
            ?: return null.also { call.error(400, "invalid_request", "The print has no metadata.") }
        val rows = pngRows(parts["image"]) ?: return null.also { call.error(400, "invalid_request", "The print isn't a PNG picture.") }
        if (rows > limit) return null.also { call.error(413, "too_long", tooLong) }
        val to = meta["to"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty().ifEmpty { fallback }
        if (to.isEmpty()) return null.also { call.error(400, "invalid_request", "The print names no printer.") }
        to.firstOrNull { printers[it] == null || !allowed(it) }?.let {
            return null.also { call.error(404, "no_printer", "There's no printer $it on the hub.") }
        }
        val title = (meta["title"] as? JsonPrimitive)?.content ?: "Print"
        val batch = newId()
        to.forEach { key ->
            val printer = printers.getValue(key)
            prints += Print(newId(), batch, key, title, from, rows,
                if (held) "held" else if (printer.online && !printer.outOfPaper) "sent" else "queued",
                signedAs = (meta["from"] as? JsonPrimitive)?.contentOrNull)
        }
        return batch
    }

    private fun print(call: Call) {
        val you = signedIn(call) ?: return
        val batch = accept(call, you.id, 8000, "The print is longer than 1 m.", { true }, false) ?: return
        call.respond(201, batchJson(batch))
    }

    private fun printStatus(call: Call) {
        val you = signedIn(call) ?: return
        val batch = call.groups[0]
        if (prints.none { it.batch == batch && it.from == you.id }) return call.error(404, "not_found", "No such print.")
        call.respond(200, batchJson(batch))
    }

    private fun deleteAccount(call: Call) {
        val you = signedIn(call) ?: return
        people.remove(you.id)
        printers.values.removeAll { it.owner == you.id }
        guestLinks.values.removeAll { it.owner == you.id }
        disconnect(you.id)
        if (browserPerson == you.id) browserPerson = null
        call.respond(204)
    }

    /** The guest link of the call's code while it lasts; answers 410 or 404 and gives null otherwise. */
    private fun liveLink(call: Call): GuestLink? {
        val link = guestLinks[call.groups[0]] ?: return null.also { call.error(404, "not_found", "There's no such guest link.") }
        if (link.until <= System.currentTimeMillis()) return null.also { call.error(410, "ended", "This guest link has ended.") }
        return link
    }

    private fun guestLink(call: Call) {
        val link = liveLink(call) ?: return
        call.respond(200, buildJsonObject {
            put("code", link.code)
            put("owner", people[link.owner]?.name ?: "")
            put("until", link.until)
            put("maxLength", link.maxLength)
            put("usedLength", link.used)
            put("approval", link.approval)
            link.note?.let { put("note", it) }
            putJsonArray("printers") {
                link.printers.mapNotNull { printers[it] }.forEach { p ->
                    add(buildJsonObject { put("id", p.key); put("name", p.name); put("online", p.online); put("status", status(p)) })
                }
            }
        })
    }

    private fun guestPrint(call: Call) {
        val link = liveLink(call) ?: return
        val batch = accept(call, "guest:" + link.code, link.maxLength - link.used,
            "The print is longer than the guest link allows.", { it in link.printers }, link.approval, link.printers.take(1)) ?: return
        link.used += prints.first { it.batch == batch }.rows
        call.respond(201, batchJson(batch, buildJsonObject { put("usedLength", link.used) }))
    }

    private fun guestPrintStatus(call: Call) {
        val link = liveLink(call) ?: return
        val batch = call.groups[1]
        if (prints.none { it.batch == batch && it.from == "guest:" + link.code }) return call.error(404, "not_found", "No such print.")
        call.respond(200, batchJson(batch))
    }

    /** The owner approves a held print, as on the hub's page. */
    @Synchronized
    fun approve(batch: String) = prints.filter { it.batch == batch && it.state == "held" }.forEach { it.state = "queued" }

    companion object {
        /**
         * Starts the stand-in: args are the port (default 8765), then people to seed as
         * "Name:Printer,Printer"; the first one is the person signed in in the browser.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val hub = HubStandIn(args.firstOrNull()?.toIntOrNull() ?: 8765)
            args.drop(1).forEach { arg ->
                val person = hub.addPerson(arg.substringBefore(":"))
                if (hub.browserPerson == null) hub.browserPerson = person.id
                arg.substringAfter(":", "").split(",").filter { it.isNotBlank() }.forEach { hub.addPrinter(person.id, it) }
            }
            // The template service beside it, with the catalog in stubs/templates.json.
            TemplateStandIn(hub, Json.parseToJsonElement(File("stubs/templates.json").readText()).jsonObject)
            hub.start()
            println("Hub stand-in at ${hub.address}; point the app at it with -Dhub.address=${hub.address}")
            Thread.currentThread().join()
        }
    }
}
