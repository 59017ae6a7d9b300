package unnamed

import kotlinx.serialization.Serializable

/**
 * What a hub printer last reported: seen is "now", "today", "long-ago" or the like, heat the
 * printhead's state when it said one.
 */
@Serializable
data class HubPrinterStatus(val seen: String, val heat: String? = null, val outOfPaper: Boolean, val lowBattery: Boolean) {
    /** The row's line about the printer: "Online", or when it was last seen, and its heat. */
    fun text(): String = (if (seen == "now") "Online" else "Last seen " + seen.replace('-', ' ')) +
        (heat?.let { ", printhead $it" } ?: "")
}
