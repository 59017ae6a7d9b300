package unnamed

/** "# Title": level is the count of #, 1 to 6. */
data class HeadingBlock(val level: Int, val spans: List<StyledRun>) : MarkdownBlock
