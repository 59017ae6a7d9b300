package unnamed

/**
 * What the print screen would print now: a title, the rows of the chosen source, and for a reprint
 * from History the destination it went to (fromHistory is true then).
 */
class PrintRequest(@JvmField val title: String, @JvmField val rows: List<Any?>, @JvmField val destination: Destination?, @JvmField val fromHistory: Boolean)
