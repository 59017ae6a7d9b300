package unnamed

/** How a kept printer is reached; [key] is what the kept-printers JSON stores. */
enum class PrinterKind(@JvmField val key: String) {
    bluetooth("bluetooth"),
    virtual("virtual"),
}
