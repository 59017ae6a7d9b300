/*
 * Stand-ins for the pieces of Compose's source-information parsing (androidx.compose.ui.tooling.data,
 * not served) that SharedHelpers2.parseSignature uses, under the names it gives them: the cursor over
 * the signature text (SignatureReader: pos, at, isAtEnd, readUntil up to the first of the given stop
 * characters, readInt over the same, expectClose for a ')', fail throwing with the position), the
 * parsed result (SourceSignature, the values parseSignature hands it), a parameter's index
 * (ParamEntry), a location's line (LineEntry) and the shared empty list (EmptyListHolder.INSTANCE,
 * Kotlin's emptyList()). Called members only, plain bodies.
 */
package unnamed

class SignatureReader(@JvmField val text: String) {
    @JvmField var pos = 0

    fun isAtEnd(): Boolean = pos >= text.length

    fun at(c: Char): Boolean = pos < text.length && text[pos] == c

    fun readUntil(stops: String): String {
        val start = pos
        while (pos < text.length && stops.indexOf(text[pos]) < 0) pos++
        return text.substring(start, pos)
    }

    fun readInt(stops: String): Int = readUntil(stops).toInt()

    fun expectClose() {
        if (!at(')')) fail("expected ')'")
    }

    fun fail(message: String): Nothing = throw IllegalArgumentException("$message at $pos in $text")
}

class SourceSignature(
    @JvmField val isCall: Boolean,
    @JvmField val name: String?,
    @JvmField val source: String?,
    @JvmField val params: List<*>,
    @JvmField val suffix: String?,
    @JvmField val locations: List<*>,
)

class ParamEntry(@JvmField val index: Int)

class LineEntry(@JvmField val line: Int)

class EmptyListHolder {
    companion object {
        @JvmField val INSTANCE: List<Any?> = emptyList()
    }
}
