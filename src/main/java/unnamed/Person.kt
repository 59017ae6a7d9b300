package unnamed

/** Someone on the hub, with the printers they share. */
data class Person(val id: String, val name: String, val printers: List<HubPrinter>) {
    /** How a row names one of their printers: its own name for the signed-in account me, else "Ada's Kitchen". */
    fun displayName(printer: HubPrinter, me: String?) = if (id == me) printer.name else "$name's ${printer.name}"
}
