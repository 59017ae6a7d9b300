package unnamed

object CoverOpen : PrintFailure("The printer's cover is open.")
