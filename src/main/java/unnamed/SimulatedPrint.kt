package unnamed

/** A print that was only simulated, shown as a strip of paper instead of printed. */
class SimulatedPrint(@JvmField val printout: Printout)
