package unnamed

/** The outcome of one analysis (person mask or faces); value is null when it found nothing. */
class AnalysisResult<T>(@JvmField val value: T?)
