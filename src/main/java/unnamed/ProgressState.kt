package unnamed

/** A capture under way: the shot being taken (from 0) of total. */
data class ProgressState(val index: Int, val total: Int)
