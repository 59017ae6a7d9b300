package unnamed

import kotlin.math.roundToInt

/** Bakes booth frames into grey shots: brightness and contrast, the background through the person mask, the hats over the faces. */
object PacketBatcher {
    /** The dither modes the booth offers; characters need settings the booth has not. */
    @JvmField
    val DITHER_MODES: List<DitherMode> = listOf(DitherMode.threshold, DitherMode.floydSteinberg, DitherMode.atkinson, DitherMode.ordered)

    /** The backgrounds a mix takes shot by shot. */
    @JvmField
    val colorModes: ArrayList<Background?> = arrayListOf(
        Background.white, Background.pattern, Background.snow, Background.stars, Background.confetti,
        Background.fairyLights, Background.hearts, Background.curtain, Background.sunburst, Background.words,
    )

    /** Bakes each frame and stacks them, in the order given, into one raster. */
    @JvmStatic
    fun render(frames: List<RenderFrame>, config: ProcessorConfig): MonoRaster {
        val strip = MonoRaster(ByteArray(0), 384, 0)
        for (frame in frames) {
            val w = frame.image.width
            val h = frame.image.height
            val px = frame.image.pixels.copyOf(w * h)
            for (i in px.indices) {
                val v = (px[i].toInt() and 0xff) / 255.0
                px[i] = (((v - 0.5) * (1 + config.contrast) + 0.5 + config.brightness) * 255).roundToInt().coerceIn(0, 255).toByte()
            }
            val mode = if (config.background == Background.mix) frame.mode ?: colorModes[frame.index % colorModes.size] else config.background
            val mask = frame.mask
            if (mode != null && mode != Background.room && mask != null) {
                // The drawn background, once per shot.
                val grid = mode.overlay()?.draw(w, h, frame.index, config.words)
                for (y in 0 until h) {
                    for (x in 0 until w) {
                        val i = y * w + x
                        val ink = when (mode) {
                            Background.white -> false
                            Background.pattern -> config.pattern.ink(x, y)
                            else -> grid != null && grid.pixels[i].toInt() == 0
                        }
                        // The person's confidence keeps the camera's grey; the rest shows the background.
                        val a = mask[i].toInt() and 0xff
                        px[i] = (((px[i].toInt() and 0xff) * a + (if (ink) 0 else 255) * (255 - a) + 127) / 255).toByte()
                    }
                }
            }
            val faces = frame.faces
            if (config.style != PatternStyle.none && faces != null) {
                PatternRenderer.renderPattern(config.style, faces, px, w, h, frame.index, frame.labels)
            }
            strip.append(MonoRaster(px, w, h))
        }
        return strip
    }
}

/** A fresh order of the mix backgrounds for a capture. */
fun defaultEffects(): ArrayList<Background?> = ArrayList(PacketBatcher.colorModes.shuffled())
