package unnamed

/** The outcome of one analysis (person mask or faces); value is null when the analysis could not run. */
class AnalysisResult<T>(@JvmField val value: T?)
