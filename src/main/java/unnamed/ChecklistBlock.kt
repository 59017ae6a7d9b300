package unnamed

/** "- [ ] item" or "- [x] item"; depth is the nesting level from DescriptorFactory.updateIndentLevel. */
data class ChecklistBlock(val checked: Boolean, val depth: Int, val spans: List<StyledRun>) : MarkdownBlock
