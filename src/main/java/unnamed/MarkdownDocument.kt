/*
 * A markdown text read line by line into blocks: headings, checklist and list items (nested by
 * indent), fenced code, rules, blank lines and paragraphs. Inline styles come from
 * DescriptorFactory.parseTokens, task marks from DescriptorFactory.parseTaskItem.
 */
package unnamed

class MarkdownDocument(val source: String) {
    val blocks: List<MarkdownBlock> = parse(source)

    private fun parse(source: String): List<MarkdownBlock> {
        val blocks = ArrayList<MarkdownBlock>()
        // Holds list indents for updateIndentLevel, which turns each item's indent into its depth.
        // Blank lines and paragraphs clear it, so a later list's depths are worked out afresh.
        val levels = ArrayList<Int>()
        var inCode = false
        for (line in source.lines()) {
            val units = textUnits(line)
            var indent = 0
            while (indent < units.size && DescriptorFactory.isWhitespace(units[indent])) indent++
            @Suppress("UNCHECKED_CAST")
            val rest = ArrayList(DescriptorFactory.trimTrailingBlank(units.subList(indent, units.size)) as List<String>)
            // A line that starts with three backticks switches code mode on or off and is not kept
            // itself. Lines inside code mode are kept whole, including their indent.
            if (DescriptorFactory.startsWithList(rest, listOf("`", "`", "`"))) {
                inCode = !inCode
                continue
            }
            if (inCode) {
                blocks.add(CodeBlock(line))
                continue
            }
            if (rest.isEmpty()) {
                levels.clear()
                blocks.add(BlankBlock)
                continue
            }
            // A rule is three or more of one mark from -, * or _, with spaces between them
            // allowed. It is tested before lists, so "- - -" becomes a rule and not a bullet item.
            val marks = rest.filter { it != " " && it != "\t" }
            if (marks.size >= 3 && marks.first() in setOf("-", "*", "_") && marks.all { it == marks.first() }) {
                blocks.add(RuleBlock)
                continue
            }
            val hashes = rest.takeWhile { it == "#" }.size
            // A heading needs 1 to 6 hashes followed by a space or the end of the line. "#Title"
            // or seven hashes fall through to the later checks, usually ending as a paragraph.
            if (hashes in 1..6 && (rest.size == hashes || rest[hashes] == " ")) {
                blocks.add(HeadingBlock(hashes, inline(rest.drop(hashes + 1))))
                continue
            }
            val digits = rest.takeWhile { it.length == 1 && it[0] in '0'..'9' }.size
            val bullet = listOf("-", "*", "+").any { DescriptorFactory.startsWithList(rest, listOf(it, " ")) }
            // A numbered item needs digits, then "." or ")", then a space and something after it.
            // For example, "12. x" gives the marker "12." and the body "x".
            if (bullet || digits > 0 && rest.size > digits + 1 && rest[digits] in setOf(".", ")") && rest[digits + 1] == " ") {
                val depth = DescriptorFactory.updateIndentLevel(indent, levels)
                val body = ArrayList(rest.drop(if (bullet) 2 else digits + 2).dropWhile { it == " " })
                // Only bullet items are tested for task marks, so "1. [x]" stays a plain list
                // item.
                val task = if (bullet) DescriptorFactory.parseTaskItem(body) else null
                if (task != null) {
                    @Suppress("UNCHECKED_CAST")
                    blocks.add(ChecklistBlock(task.first as Boolean, depth, inline(task.second as List<String>)))
                } else {
                    blocks.add(ListItemBlock(if (bullet) null else rest.take(digits + 1).joinToString(""), depth, inline(body)))
                }
                continue
            }
            levels.clear()
            blocks.add(ParagraphBlock(inline(rest)))
        }
        return blocks
    }

    @Suppress("UNCHECKED_CAST")
    private fun inline(units: List<String>): List<StyledRun> = DescriptorFactory.parseTokens(units) as List<StyledRun>
}
