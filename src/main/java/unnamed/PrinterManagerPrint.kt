package unnamed

/**
 * Prints [printout] on the kept printer [destination] names, or on the default printer (the
 * first kept one) when it names none.
 */
suspend fun PrinterManager.print(destination: Destination?, printout: Printout) {
    printout.validate()
    val address = (destination as? BluetoothId)?.id ?: kept.printers.firstOrNull()?.address
    val printer = printers[address] as PrintController? ?: throw PrinterNotConnected
    printer.print(printout.rows)
}
