package unnamed

/** A message shown to the person on the print screen; isError marks a failure. */
data class Notice(val text: String, val isError: Boolean)
