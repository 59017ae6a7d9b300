package unnamed

/** Printed on a printer of this phone. */
object PrintOutcomePrinted : PrintOutcome()
