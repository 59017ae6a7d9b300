package unnamed

/** A point in an image, in pixels. */
class PixelOffset(@JvmField val x: Double, @JvmField val y: Double)
