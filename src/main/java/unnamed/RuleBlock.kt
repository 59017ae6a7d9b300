package unnamed

/** "---", "***" or "___": a line across the paper. */
object RuleBlock : MarkdownBlock
