package unnamed

/** One baked shot: its 384x288 grey image and its printed rows. */
class PhotoResult(val image: MonoRaster, val rows: List<RowBits>)
