package unnamed

import kotlin.math.roundToInt

/** The pixels a CropSize covers on a picture of a given size. */
data class CropRegion(
    @JvmField val left: Int,
    @JvmField val top: Int,
    @JvmField val width: Int,
    @JvmField val height: Int,
) {
    companion object {
        /**
         * Rounds each edge to the nearest pixel and keeps it on the picture; null when nothing is
         * left. A crop of left 0.25 and width 0.5 on 400 pixels gives left 100 and width 200.
         */
        @JvmStatic
        fun of(width: Int, height: Int, crop: CropSize): CropRegion? {
            val left = (crop.left * width).roundToInt().coerceIn(0, width)
            val top = (crop.top * height).roundToInt().coerceIn(0, height)
            val right = ((crop.left + crop.width) * width).roundToInt().coerceIn(0, width)
            val bottom = ((crop.top + crop.height) * height).roundToInt().coerceIn(0, height)
            if (right <= left || bottom <= top) return null
            return CropRegion(left, top, right - left, bottom - top)
        }
    }
}
