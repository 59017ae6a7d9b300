/*
 * Prints a markdown text: lays each block of a MarkdownDocument out in Terminus at the chosen
 * body size (headings a step or two larger), wraps words at the 384-dot paper width and turns the
 * drawing into printer rows. Ticked checklist items are left out when hideChecked is on.
 */
package unnamed

private const val PAPER = 384

fun markdownRows(markdown: String, size: TextSize, hideChecked: Boolean): List<RowBits> {
    val body = BdfFonts.fontForSize(size.px)
    val raster = MonoRaster(PAPER, 0)
    for (block in MarkdownDocument(markdown).blocks) {
        when (block) {
            is HeadingBlock -> {
                val step = if (block.level == 1) 2 else if (block.level == 2) 1 else 0
                val sizes = BdfFonts.SIZES
                val font = BdfFonts.fontForSize(sizes[minOf(sizes.indexOf(size.px) + step, sizes.size - 1)] as Int)
                val spans = if (step == 0) block.spans.map { StyledRun(it.text, StyleFlags(it.flags.bits or 1)) } else block.spans
                drawLines(raster, font, spans, 0)
            }
            is ParagraphBlock -> drawLines(raster, body, block.spans, 0)
            is ChecklistBlock -> {
                if (block.checked && hideChecked) continue
                val indent = block.depth * body.lineHeight()
                val box = body.ascent - 2
                val start = raster.height
                drawLines(raster, body, block.spans, indent + box + body.lineHeight() / 2)
                val top = start + body.ascent - box
                raster.fillRect(indent, top, box, box, 0)
                raster.fillRect(indent + 1, top + 1, box - 2, box - 2, if (block.checked) 0 else 255)
            }
            is ListItemBlock -> {
                val indent = block.depth * body.lineHeight()
                val marker = block.marker
                val width = if (marker == null) body.lineHeight() else textWidth(body, WordToken("$marker ", StyleFlags.NONE))
                val start = raster.height
                drawLines(raster, body, block.spans, indent + width)
                if (marker == null) {
                    val dot = maxOf(body.ascent / 4, 2)
                    raster.fillRect(indent + dot, start + body.ascent - body.ascent / 2 - dot / 2, dot, dot, 0)
                } else {
                    drawWord(raster, body, WordToken(marker, StyleFlags.NONE), indent, start + body.ascent)
                }
            }
            is CodeBlock -> {
                val text = block.text.replace("\t", "    ")
                val line = textUnits(text).map { if (DescriptorFactory.isWhitespace(it)) SpaceToken else WordToken(it, StyleFlags.NONE) }
                var x = 0
                var piece = newLine(raster, body)
                for (token in line) {
                    val w = textWidth(body, token)
                    if (x + w > PAPER) {
                        x = 0
                        piece = newLine(raster, body)
                    }
                    if (token is WordToken) drawWord(raster, body, token, x, piece + body.ascent)
                    x += w
                }
            }
            RuleBlock -> {
                val start = newLine(raster, body)
                raster.fillRect(0, start + body.lineHeight() / 2 - 1, PAPER, 2, 0)
            }
            BlankBlock -> newLine(raster, body)
        }
    }
    @Suppress("UNCHECKED_CAST")
    val rows = raster.toRows(128) as List<RowBits>
    // Only blank lines (nothing written, or every item ticked and hidden) leave nothing to print.
    return if (rows.all { it == RowBits.EMPTY }) emptyList() else rows
}

// Adds one blank line of the font's height and returns its top row.
private fun newLine(raster: MonoRaster, font: BdfFont): Int {
    val top = raster.height
    raster.append(MonoRaster(PAPER, font.lineHeight()))
    return top
}

// Words wrap as a whole at spaces; a word wider than the line breaks between its text units.
private fun drawLines(raster: MonoRaster, font: BdfFont, spans: List<StyledRun>, left: Int) {
    val tokens = ArrayList<Token>()
    for (span in spans) {
        for (unit in textUnits(span.text)) {
            if (DescriptorFactory.isWhitespace(unit)) {
                DescriptorFactory.appendUnlessDuplicate(tokens, SpaceToken)
            } else {
                tokens.add(WordToken(unit, span.flags))
            }
        }
    }
    var top = newLine(raster, font)
    var x = left
    var i = 0
    while (i < tokens.size) {
        val token = tokens[i]
        if (token == SpaceToken) {
            var end = i + 1
            while (end < tokens.size && tokens[end] != SpaceToken) end++
            val word = tokens.subList(i + 1, end).sumOf { textWidth(font, it) }
            val space = textWidth(font, token)
            if (x > left && x + space + word > PAPER && word <= PAPER - left) {
                top = newLine(raster, font)
                x = left
            } else if (x > left) {
                x += space
            }
            i++
            continue
        }
        val w = textWidth(font, token)
        if (x + w > PAPER && x > left) {
            top = newLine(raster, font)
            x = left
        }
        drawWord(raster, font, token as WordToken, x, top + font.ascent)
        x += w
        i++
    }
}

private fun textWidth(font: BdfFont, token: Token): Int {
    if (token == SpaceToken) return font.glyph(' '.code)?.advance ?: 0
    val word = token as WordToken
    val bold = if (word.flags.bits and 1 != 0) 1 else 0
    return textUnits(word.text).sumOf { (font.glyph(it.codePointAt(0))?.advance ?: 0) + bold }
}

// Draws black dots for the word's glyphs on the line whose baseline is the given row.
private fun drawWord(raster: MonoRaster, font: BdfFont, word: WordToken, left: Int, baseline: Int) {
    val bits = word.flags.bits
    var x = left
    for (unit in textUnits(word.text)) {
        val glyph = font.glyph(unit.codePointAt(0)) ?: continue
        val top = baseline - glyph.yOffset - glyph.height
        for (r in 0 until glyph.height) {
            // italic leans the upper rows right, a dot for every four rows above the baseline
            val lean = if (bits and 2 != 0) (baseline - (top + r)) / 4 else 0
            for (c in 0 until glyph.width) {
                if (glyph.isSet(c, r)) {
                    raster.fillRect(x + glyph.xOffset + c + lean, top + r, if (bits and 1 != 0) 2 else 1, 1, 0)
                }
            }
        }
        val advance = glyph.advance + if (bits and 1 != 0) 1 else 0
        if (bits and 4 != 0) raster.fillRect(x, baseline - font.ascent / 3, advance, 1, 0)
        if (bits and 8 != 0) {
            var dot = x
            while (dot < x + advance) {
                raster.fillRect(dot, baseline + 1, 1, 1, 0)
                dot += 2
            }
        }
        x += advance
    }
}
