package unnamed

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** HTTP requests, run on the IO dispatcher; failures to reach the server come out as NetworkException. */
object HttpClient {
    /** The hub's address in the app; requests to it go where the setting hub.address says. */
    private const val HUB = "https://hub.example"
    /** The template service's address; requests to it go where the setting templates.address says. */
    private const val TEMPLATES = "https://www.snipkit.example"

    /** Where a request for url goes: the hub's and the template service's addresses as the settings say. */
    fun address(url: String): String {
        val hub = System.getProperty("hub.address")
        val templates = System.getProperty("templates.address")
        return if (hub != null && url.startsWith(HUB)) hub + url.removePrefix(HUB)
            else if (templates != null && url.startsWith(TEMPLATES)) templates + url.removePrefix(TEMPLATES) else url
    }

    suspend fun request(
        url: String,
        method: String,
        body: ByteArray?,
        contentType: String?,
        timeoutMs: Int = 30000,
        headers: Map<String, String> = emptyMap(),
    ): HttpResponse = withContext(Dispatchers.IO) {
        try {
            val c = URL(address(url)).openConnection() as HttpURLConnection
            try {
                c.requestMethod = method
                c.connectTimeout = timeoutMs
                c.readTimeout = timeoutMs
                c.instanceFollowRedirects = false
                headers.forEach { (k, v) -> c.setRequestProperty(k, v) }
                if (contentType != null) c.setRequestProperty("Content-Type", contentType)
                if (body != null) {
                    c.doOutput = true
                    c.outputStream.use { it.write(body) }
                }
                val status = c.responseCode
                val stream = if (status >= 400) c.errorStream else c.inputStream
                HttpResponse(status, stream?.use { it.readBytes() } ?: ByteArray(0))
            } finally {
                c.disconnect()
            }
        } catch (e: IOException) {
            throw NetworkException(e)
        }
    }
}
