/*
 * Stands in for Compose's annotated string (the renderer): its plain text, and the span and
 * paragraph style ranges (StyleRange) that paragraph layout reads; this stand-in is only ever
 * given span ranges, so paragraphRanges stays null.
 */
package unnamed

data class AnnotatedText(@JvmField val text: String) {
    @JvmField var spanRanges: List<*>? = null
    @JvmField val paragraphRanges: List<*>? = null

    constructor(text: String, spanRanges: List<*>?) : this(text) {
        this.spanRanges = spanRanges
    }
}
