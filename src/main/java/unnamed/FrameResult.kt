package unnamed

/** A baked camera frame, and whether a needed person mask or face list has no value (its analysis could not run). */
class FrameResult(val image: MonoRaster, val maskMissing: Boolean, val facesMissing: Boolean)
