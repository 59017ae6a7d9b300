package unnamed

/** The picture's dither settings: brightness and contrast from -1 to 1, the mode and characters. */
data class Config(
    @JvmField val brightness: Double,
    @JvmField val contrast: Double,
    @JvmField val encoding: DitherMode,
    @JvmField val charSettings: CharSettings,
)
