package unnamed

/** The printers the scanner looks for, as the log names them: those that advertise the AE30 service. */
object PrinterModels {
    @JvmField val ALL = listOf("a printer with service AE30")
}
