/*
 * The inline style of a run of markdown text, as bits: 1 bold, 2 italic, 4 struck through,
 * 8 code.
 */
package unnamed

data class StyleFlags(@JvmField val bits: Int) {
    companion object {
        @JvmField
        val NONE = StyleFlags(0)
    }
}
