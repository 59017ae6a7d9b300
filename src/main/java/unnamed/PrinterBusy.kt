package unnamed

object PrinterBusy : PrintFailure("The printer is busy.")
