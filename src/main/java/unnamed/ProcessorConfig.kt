package unnamed

/** How the booth bakes a shot: dither, brightness and contrast from -1 to 1, background, pattern, hat style and words. */
data class ProcessorConfig(
    val dither: DitherMode,
    val brightness: Double,
    val contrast: Double,
    val background: Background,
    val pattern: PatternOption,
    val style: PatternStyle,
    val words: List<String>,
)
