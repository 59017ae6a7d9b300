package unnamed

import android.graphics.Bitmap

/** A grabbed frame: its grey image and a snapshot of the 384x288 picture it came from. */
class DetectOutcome(val image: MonoRaster, val snapshot: Bitmap)
