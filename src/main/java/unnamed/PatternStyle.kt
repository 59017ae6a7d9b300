package unnamed

/** What the booth draws over each face: nothing, one of six hats, or a mix of them. */
enum class PatternStyle {
    none, santa, party, reindeer, crown, topHat, elf, mix;

    companion object {
        /** The hats a mix chooses from. */
        @JvmField
        val VALUES: List<PatternStyle> = listOf(santa, party, reindeer, crown, topHat, elf)
    }
}
