package unnamed

/** An empty line. */
object BlankBlock : MarkdownBlock
