package unnamed

/** A found face: its two eyes, in any order, and its centre (the nose). */
class FaceKeypoints(@JvmField val eyes: EyePair, @JvmField val center: PixelOffset)
