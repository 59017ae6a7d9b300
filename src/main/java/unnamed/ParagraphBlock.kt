package unnamed

/** A line of plain text. */
data class ParagraphBlock(val spans: List<StyledRun>) : MarkdownBlock
