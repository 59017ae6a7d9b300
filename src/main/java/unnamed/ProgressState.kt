package unnamed

/** A capture under way: the shot being taken (from 0) of total. */
data class ProgressState(@JvmField val index: Int, @JvmField val total: Int)
