package unnamed

/** "- item", "* item", "+ item" (marker null) or "1. item" (marker "1."). */
data class ListItemBlock(val marker: String?, val depth: Int, val spans: List<StyledRun>) : MarkdownBlock
