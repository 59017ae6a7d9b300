package unnamed

/** Turns a grey raster (higher is lighter) into printed rows. */
fun interface Converter {
    fun rows(raster: MonoRaster): List<RowBits>
}
