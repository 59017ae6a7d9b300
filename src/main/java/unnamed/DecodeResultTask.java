/*
 * Hands an analysis outcome back to its FrameProcessor on the processor's scheduler thread. An
 * outcome from before the last prepare (another generation) is dropped; either way the next
 * analysis may start.
 */
package unnamed;

public final class DecodeResultTask implements Runnable {
    public final FrameProcessor owner;
    public final int requestId;
    public final AnalysisResult segmentResult;
    public final AnalysisResult faceResult;

    public DecodeResultTask(FrameProcessor owner, int requestId, AnalysisResult segmentResult, AnalysisResult faceResult) {
        this.owner = owner;
        this.requestId = requestId;
        this.segmentResult = segmentResult;
        this.faceResult = faceResult;
    }

    @Override
    public final void run() {
        FrameProcessor owner = this.owner;
        if (requestId == owner.getAnalysisGeneration()) {
            if (segmentResult != null) owner.setSegmentationMask(segmentResult);
            if (faceResult != null) owner.setFaceLandmarks(faceResult);
        }
        owner.setAnalysisRunning(false);
    }
}
