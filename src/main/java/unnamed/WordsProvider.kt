package unnamed

/** The booth's words behind the person, two lines, before any are saved. */
object WordsProvider {
    @JvmField
    val defaults: List<String> = listOf("SAY CHEESE", "")
}
