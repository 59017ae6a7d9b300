package unnamed

/** A printer problem the status line shows by its flag [code]: cover open, busy. */
sealed class OtherProblem(@JvmField val code: Int, message: String) : PrintFailure(message)
