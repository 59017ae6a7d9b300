package unnamed

/** A baked camera frame, and whether a needed person mask or face list came back empty. */
class FrameResult(val image: MonoRaster, val maskMissing: Boolean, val facesMissing: Boolean)
