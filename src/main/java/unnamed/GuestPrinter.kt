package unnamed

import kotlinx.serialization.Serializable

/** One printer a guest link lets this phone print on; online while the hub hears from it. */
@Serializable
data class GuestPrinter(val id: String, val name: String, val online: Boolean = false, val status: HubPrinterStatus? = null)
