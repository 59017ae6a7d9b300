package unnamed

/** Someone on the hub, with the printers they share. */
data class Person(val id: String, val name: String, val printers: List<HubPrinter>)
