package unnamed

/**
 * A crop as fractions of the picture: left 0.25 and width 0.5 keep the middle half across. The
 * whole picture is CropSize(0.0, 0.0, 1.0, 1.0).
 */
data class CropSize(
    @JvmField val left: Double,
    @JvmField val top: Double,
    @JvmField val width: Double,
    @JvmField val height: Double,
)
