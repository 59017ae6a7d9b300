package unnamed

/** A printer on the hub: on names the computer or board it hangs on. */
data class HubPrinter(
    val id: String,
    val name: String,
    val default: Boolean,
    val on: String,
    val virtual: Boolean,
    val status: HubPrinterStatus?,
) {
    /** Whether the hub saw the printer just now. */
    val online: Boolean get() = status?.seen == "now"
}
