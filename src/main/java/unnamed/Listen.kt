package unnamed

/** Scan verdict: the first printer heard while discovering; listen a while for others nearby. */
object Listen
