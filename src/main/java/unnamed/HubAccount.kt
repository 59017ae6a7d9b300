/*
 * Keeps one OAuth session with a single fixed hub server and makes authorized HTTP calls to it for
 * people lookup, printing, print status and account deletion. signIn opens the browser with a PKCE
 * challenge and suspends until whoever receives the redirect completes the deferred held in pkce;
 * the returned code is exchanged by requestToken, and saveSession keeps the tokens in memory and
 * encrypted in prefs. Every API call goes through send, which refreshes the token when it is near
 * expiry or refused, using a mutex so concurrent refreshes share one new token, and signs out when
 * the hub keeps refusing. Account, sign-in, busy and error values live in Compose state holders.
 */
package unnamed

import android.net.Uri
import android.util.Base64
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * prefs stores encrypted strings by key; hubOverride names a server that a session saved under the
 * old key is copied to at start.
 */
class HubAccount(private val prefs: SecretFile, hubOverride: String?) {
    /**
     * Null while signed out; only saveSession sets it and only signOut(message) clears it, and
     * send reads its tokens from here.
     */
    private var session: HubSession? = null
    /**
     * Non-null only while signIn waits for the browser; the receiver of the redirect completes its
     * answer with the redirect Uri, or with null to cancel.
     */
    var pkce: Pkce? = null
    private val account = mutableStateOf<Account?>(null)
    val signingIn = mutableStateOf(false)
    val busy = mutableStateOf(false)
    val error = mutableStateOf<String?>(null)

    // The session of the default hub is kept under its own key.
    private val hubKey: String = "hub@$HUB"

    /**
     * The copy is made only when the target key is empty, so a session already stored for that
     * server is never overwritten; unparseable JSON is skipped by runCatching.
     */
    init {
        // A session saved under the old "hub" key is copied to the key of the given server.
        val oldSession = prefs.decrypt("hub")
        if (oldSession != null && hubOverride != null) {
            val target = "hub@$hubOverride"
            if (prefs.decrypt(target) == null) {
                runCatching { json.decodeFromString<HubSession>(oldSession) }.getOrNull()?.let { parsed ->
                    prefs.encryptAndSave(target, json.encodeToString<HubSession>(parsed.copy(hub = hubOverride)))
                }
            }
        }
        // The old key's file is deleted on every start, whether or not a copy was made.
        prefs.secretFile("hub").delete()
        // A session that fails to parse or belongs to another hub leaves this instance signed out.
        session = prefs.decrypt(hubKey)?.let { runCatching { json.decodeFromString<HubSession>(it) }.getOrNull() }
            // Only a session of the default hub is used.
            ?.takeIf { it.hub == HUB }
        account.value = session?.account
    }

    /** Deletes the hub account and signs this phone out. */
    suspend fun deleteAccount() = try {
        // Clearing the old error first keeps a stale message from showing; busy is reset in
        // finally even when the call fails.
        error.value = null; busy.value = true
        val r = send("$HUB/api/account", "DELETE")
        check(r.status == 204) { throw Api.error(r) }
        // The local session is dropped only after the hub confirms the deletion with 204.
        signOut(null)
        true
    } catch (e: HubException) { error.value = e.message; false }
    finally { busy.value = false }

    // Forgets the session and shows the message, if any.
    private fun signOut(message: String?) {
        session = null
        account.value = null
        // Deleting the stored file means the next start finds no session either.
        prefs.secretFile(hubKey).delete()
        error.value = message
    }

    fun getAccount() = account.value

    /**
     * Asks the hub about the signed-in account, refreshing its token as any call does; true when
     * the hub refused the session, so this phone is now signed out. False when signed out already
     * or the hub can't be reached.
     */
    suspend fun refreshSession(): Boolean {
        if (session == null) return false
        return try { searchPeople(""); false } catch (e: HubException) { session == null }
    }

    private suspend fun send(
        url: String,
        method: String = "GET",
        body: ByteArray? = null,
        contentType: String? = null,
    ): HttpResponse {
        // s is a var because refresh may hand back a newer session whose token is used for the
        // call.
        var s = session ?: throw HubException("Sign in to the TinyRip hub to print on printers there.")
        // Refresh a minute before the token expires.
        if (s.expiresAt - System.currentTimeMillis() < 60_000) s = refresh(s.accessToken)
        var r = post(url, method, body, contentType, s)
        // A refused token is refreshed once and the call made again.
        if (r.status == 401) {
            s = refresh(s.accessToken)
            r = post(url, method, body, contentType, s)
        }
        // A 401 after a fresh token means the hub refuses this session outright.
        if (r.status == 401) {
            signOut("The hub signed this phone out. Sign in again.")
            throw HubException("Sign in to the TinyRip hub to print on printers there.")
        }
        return r
    }

    /**
     * Refreshes the session whose access token was refused. If another call already replaced that
     * token, the current session is returned instead.
     */
    private val mutex = Mutex()
    /**
     * Example: two calls both get 401 with token A; the first refreshes to token B, then the
     * second enters the lock, sees B differs from A and returns B without requesting another
     * token.
     */
    private suspend fun refresh(rejected: String): HubSession = mutex.withLock {
        val s = session
        if (s != null && s.accessToken != rejected) return@withLock s
        // The refresh token is only used if the token endpoint lies under the session's hub.
        val refresh = session?.takeIf { "$HUB/api/oauth/token".startsWith(it.hub) }?.refreshToken
        if (refresh == null) throw HubException("Sign in to the TinyRip hub to print on printers there.")
        try {
            // OAuthException means the hub answered with a non-200 status; network failures
            // surface as HubException from requestToken and pass through without signing out.
            saveSession(requestToken(mapOf(
                "grant_type" to "refresh_token",
                "refresh_token" to refresh,
            )))
        } catch (e: OAuthException) {
            signOut("The hub signed this phone out: it was disconnected on Settings, or not used for a month. Sign in again.")
            throw HubException("Sign in to the TinyRip hub to print on printers there.")
        }
        session!!
    }

    /**
     * Runs the request on the IO dispatcher with a 30 s timeout and the session's bearer token,
     * turning network failures into a HubException with a message for the user.
     */
    private suspend fun post(url: String, method: String, body: ByteArray?, contentType: String?, s: HubSession): HttpResponse {
        // The bearer token only goes to the hub the session belongs to.
        if (!url.startsWith(s.hub)) throw HubException("Sign in to the TinyRip hub to print on printers there.")
        return try {
            val headers = mapOf("Authorization" to "Bearer ${s.accessToken}")
            withContext(Dispatchers.IO) {
                HttpClient.request(url, method, body, contentType, timeoutMs = 30000, headers = headers)
            }
        } catch (e: NetworkException) {
            throw HubException("Couldn't reach the TinyRip hub. Are you online?")
        }
    }
    /**
     * 32 random bytes encode to 43 URL-safe Base64 characters without padding.
     */
    private fun randomBytes() = ByteArray(32).also { SecureRandom().nextBytes(it) }

    fun setSigningIn(value: Boolean) { signingIn.value = value }

    // OAuth sign-in in the browser with PKCE; the redirect completes the answer in pkce.
    suspend fun signIn(openUrl: (Uri) -> Unit) {
        error.value = null; setSigningIn(true)
        try {
            val verifier = Base64.encodeToString(randomBytes(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            // state lets the redirect be matched to this sign-in; an answer carrying another value
            // is rejected.
            val state = Base64.encodeToString(randomBytes(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            val answer = CompletableDeferred<Uri?>()
            pkce = Pkce(verifier, state, answer)
            // The S256 challenge is the unpadded URL-safe Base64 of the SHA-256 of the verifier's
            // bytes; only the verifier, sent later, proves it.
            val challenge = Base64.encodeToString(
                MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()),
                Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            openUrl(Uri.parse("$HUB/hub/oauth/authorize").buildUpon()
                .appendQueryParameter("client_id", CLIENT_ID)
                .appendQueryParameter("redirect_uri", REDIRECT)
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("code_challenge", challenge)
                .appendQueryParameter("code_challenge_method", "S256")
                .appendQueryParameter("scope", "prints")
                .appendQueryParameter("resource", "$HUB/api")
                .appendQueryParameter("state", state)
                .build())
            // Suspends until the deferred is completed; null means the sign-in was abandoned and
            // returns with no error shown.
            val redirect = answer.await() ?: return
            if (redirect.getQueryParameter("state") != state) {
                throw HubException("The hub's answer wasn't for this sign-in. Try again.")
            }
            // A refusal by the user returns quietly, leaving no error.
            if (redirect.getQueryParameter("error") == "access_denied") return  // They said no.
            redirect.getQueryParameter("error")?.let {
                throw HubException(redirect.getQueryParameter("error_description") ?: "The hub said $it.")
            }
            val code = redirect.getQueryParameter("code")
                ?: throw HubException("The hub didn't send a code back. Try again.")
            saveSession(requestToken(mapOf(
                "grant_type" to "authorization_code",
                "code" to code,
                "redirect_uri" to REDIRECT,
                "code_verifier" to verifier,
            )))
            // The empty query is only made so the hub's `you` entry fills in the account; if it
            // fails, the saved session stays and the error is shown.
            searchPeople("") // Fills in the account from the hub's answer.
        } catch (e: HubException) { error.value = e.message }
        finally { pkce = null; setSigningIn(false) }
    }

    /** People matching the query, with their printers. */
    suspend fun searchPeople(q: String): List<Person> {
        // The query is form-encoded, so a space is sent as "+".
        val r = send("$HUB/api/people?q=" + URLEncoder.encode(q, "UTF-8"), "GET")
        check(r.status == 200) { throw Api.error(r) }; val body = Json.parseToJsonElement(r.body.decodeToString()).jsonObject
        // The answer names the signed-in account as `you`.
        body["you"]?.jsonObject?.let { you ->
            val me = Account(you.getValue("id").jsonPrimitive.content, you.getValue("name").jsonPrimitive.content)
            // The session is rewritten only when the account differs, so repeated searches do not
            // touch the stored file.
            if (me != getAccount()) {
                account.value = me
                session?.let { saveSession(it.copy(account = me)) }
            }
        }
        // A person or printer missing id, name or printers throws from getValue.
        return body.getValue("people").jsonArray.map {
            val p = it.jsonObject
            Person(p.getValue("id").jsonPrimitive.content, p.getValue("name").jsonPrimitive.content,
                printers = p.getValue("printers").jsonArray.map { element ->
                    val j = element.jsonObject
                    // The hub may leave out the status and any of its parts.
                    val status = (j["status"] as? JsonObject)?.let { s ->
                        HubPrinterStatus(s["seen"]?.jsonPrimitive?.content ?: "long-ago",
                            (s["heat"] as? JsonPrimitive)?.takeIf { it.isString }?.content,
                            s["outOfPaper"]?.jsonPrimitive?.booleanOrNull ?: false,
                            s["lowBattery"]?.jsonPrimitive?.booleanOrNull ?: false)
                    }
                    // Missing default and virtual count as false and a missing on as ""; a status
                    // without seen gets "long-ago", and heat is kept only when it is a JSON
                    // string.
                    HubPrinter(j.getValue("id").jsonPrimitive.content, j.getValue("name").jsonPrimitive.content,
                        default = j["default"]?.jsonPrimitive?.booleanOrNull ?: false,
                        on = j["on"]?.jsonPrimitive?.content ?: "", virtual = j["virtual"]?.jsonPrimitive?.booleanOrNull ?: false,
                        status = status)
                })
        }
    }

    /**
     * requestToken always returns account null, so the known account is carried over from the old
     * session or the state and survives every refresh.
     */
    private fun saveSession(newSession: HubSession) {
        val saved = newSession.copy(account = newSession.account ?: session?.account ?: getAccount())
        session = saved
        prefs.encryptAndSave(hubKey, json.encodeToString<HubSession>(saved))
    }

    /** Sends the image to a printer; returns the id the hub gave and the state of the print. */
    suspend fun print(image: ByteArray, title: String, printer: String): Pair<String?, DeliveryStatus> {
        // The metadata names the one target printer and a title cut to its first 100 characters.
        val meta = buildJsonObject {
            putJsonArray("to") { add(printer) }
            put("title", title.take(100))
            put("via", "Android")
        }
        val multipart = Multipart(image, meta.toString())
        val r = send("$HUB/api/prints", "POST", multipart.body, multipart.contentType)
        // Any 2xx status counts as accepted.
        if (r.status !in 200..299) throw Api.error(r)
        val body = Json.parseToJsonElement(r.body.decodeToString()).jsonObject
        // Only the first print in the answer is reported; the top-level id is null when absent or
        // not a string.
        body["prints"]?.jsonArray?.firstOrNull()?.let { first ->
            val job = first.jsonObject
            val id = (body["id"] as? JsonPrimitive)?.takeIf { it.isString }?.content
            return id to Api.printJob(job)
        }
        // Reached when the answer has no prints array or it is empty.
        throw HubException("The hub didn't say how it went.")
    }

    /** The current state of a print, or null if the hub does not list it. */
    suspend fun printStatus(id: String): DeliveryStatus? {
        val r = send("$HUB/api/prints/" + id, "GET")
        if (r.status != 200) throw Api.error(r)
        val first = Json.parseToJsonElement(r.body.decodeToString()).jsonObject["prints"]?.jsonArray?.firstOrNull()
            ?: return null
        return Api.printJob(first.jsonObject)
    }

    /**
     * Called without send, so no bearer token is attached; client_id and resource are added to
     * every request, replacing any same-named entries in map. Example: expires_in "3600" gives
     * expiresAt = now + 3,600,000 ms.
     */
    suspend fun requestToken(map: Map<String, String>): HubSession {
        val r = try {
            HttpClient.request("$HUB/api/oauth/token", "POST",
                Api.formBody(map + mapOf("client_id" to CLIENT_ID, "resource" to "$HUB/api")),
                "application/x-www-form-urlencoded")
        } catch (e: NetworkException) {
            throw HubException("Couldn't reach the TinyRip hub. Are you online?")
        }
        // The hub's error_description becomes the message when the body has one; otherwise a fixed
        // text is used.
        if (r.status != 200) throw OAuthException(
            runCatching { Json.parseToJsonElement(r.body.decodeToString()).jsonObject["error_description"]?.jsonPrimitive?.content }.getOrNull() ?: "The hub refused.")
        val body = Json.parseToJsonElement(r.body.decodeToString()).jsonObject
        return HubSession(body.getValue("access_token").jsonPrimitive.content, body.getValue("refresh_token").jsonPrimitive.content,
            System.currentTimeMillis() + (body.getValue("expires_in").jsonPrimitive.content.toDouble() * 1000).toLong(),
            null, HUB)
    }

    /** Revokes the refresh token at the hub, if it is the hub's, and forgets the session. */
    suspend fun signOut() {
        val s = session
        // With no session, or one whose hub does not hold the revoke endpoint, only the local
        // session is forgotten.
        if (s == null || !"$HUB/api/oauth/revoke".startsWith(s.hub)) { signOut(null); return }
        // The session is dropped whether or not the hub answered.
        try { HttpClient.request("$HUB/api/oauth/revoke", "POST",
            Api.formBody(mapOf("token" to s.refreshToken, "client_id" to CLIENT_ID)),
            "application/x-www-form-urlencoded") } catch (e: Throwable) {}
        signOut(null)
    }

    companion object {
        private const val HUB = "https://hub.example"
        private const val CLIENT_ID = "$HUB/android/oauth-client.json"
        private const val REDIRECT = "org.example.hubapp:/signed-in"
        /**
         * Unknown keys are ignored so stored sessions and token answers with extra fields still
         * parse.
         */
        private val json = Json { ignoreUnknownKeys = true }
    }
}
