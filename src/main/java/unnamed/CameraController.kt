package unnamed

/** Takes the FrameProcessor's baked frames for the booth: the first frame of a starting camera makes it live. */
class CameraController(private val booth: PhotoBoothController) : FrameListener {
    override fun onFrame(result: FrameResult) {
        booth.liveFrame.value = result
        booth.maskMissingFlow.value = result.maskMissing
        booth.facesMissingFlow.value = result.facesMissing
        booth.goLive()
    }
}
