package unnamed

/** One frame to bake: its grey image, the person mask and faces when needed, its shot index, its mix background and the mix hats. */
class RenderFrame(
    val image: MonoRaster,
    val mask: ByteArray?,
    val faces: List<Any>?,
    val index: Int,
    val mode: Background?,
    val labels: List<PatternStyle>,
)
