@file:JvmName("MarkdownHelp")

package unnamed

import androidx.compose.runtime.Composable

/** What the text source reads (MarkdownDocument), shown under the "Markdown…" button. */
@Composable
fun markdownHelp() {
    note("# Heading (## to ###### are smaller)")
    note("- item, * item or 1. item; indent to nest")
    note("- [ ] to do, - [x] done")
    note("``` above and below a code block")
    note("--- a rule")
}
