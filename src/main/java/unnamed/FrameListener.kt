package unnamed

/** Gets each baked camera frame from the FrameProcessor. */
fun interface FrameListener {
    fun onFrame(result: FrameResult)
}
