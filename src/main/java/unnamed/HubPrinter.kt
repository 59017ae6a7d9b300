package unnamed

/** A printer on the hub: on names the computer or board it hangs on. */
data class HubPrinter(
    val id: String,
    val name: String,
    val default: Boolean,
    val on: String,
    val virtual: Boolean,
    val status: HubPrinterStatus?,
)
