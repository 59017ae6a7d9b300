package unnamed

/** One baked shot: its 384x288 grey image, its printed rows and the background it was taken against. */
class PhotoResult(val image: MonoRaster, val rows: List<RowBits>, val background: Background?)
