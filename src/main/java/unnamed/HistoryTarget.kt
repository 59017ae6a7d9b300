package unnamed

/** Where a kept print went: key is a printer address, "hub:" plus a hub id or "guest:" plus a link; label is its name. */
data class HistoryTarget(@JvmField val key: String, @JvmField val label: String)
