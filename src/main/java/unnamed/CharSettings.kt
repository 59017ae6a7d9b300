package unnamed

/** How the ascii dither draws: the character style and how many characters fill a line. */
data class CharSettings(@JvmField val style: CharStyle, @JvmField val columns: Int) {
    companion object {
        @JvmField
        val COLUMN_OPTIONS: List<Int> = listOf(24, 32, 48, 64)
    }
}
