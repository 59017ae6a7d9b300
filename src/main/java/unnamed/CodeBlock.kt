package unnamed

/** A line inside a ``` fence, kept as written. */
data class CodeBlock(val text: String) : MarkdownBlock
