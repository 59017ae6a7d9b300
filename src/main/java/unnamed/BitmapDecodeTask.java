/*
 * Runs the requested MediaPipe analyses on one bitmap and hands the outcome back through the
 * owning FrameProcessor's scheduler. Person segmentation runs only when segmentPerson is set,
 * and face detection only when detectFaces is set. Both go through the shared helper in
 * FrameProcessor.mediaPipeHelper, and a skipped analysis is passed on as null. DecodeResultTask also
 * receives requestId unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public final class BitmapDecodeTask implements Runnable {
    public final boolean segmentPerson;
    public final FrameProcessor owner;
    public final Bitmap bitmap;
    public final boolean detectFaces;
    public final int requestId;

    public BitmapDecodeTask(boolean segmentPerson, FrameProcessor frameProcessor, Bitmap bitmap, boolean detectFaces, int requestId) {
        this.segmentPerson = segmentPerson;
        this.owner = frameProcessor;
        this.bitmap = bitmap;
        this.detectFaces = detectFaces;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        FrameProcessor frameProcessor = this.owner;
        Context context = frameProcessor.getContext();
        Bitmap bitmap = this.bitmap;
        MediaPipeHelper mediaPipeHelper = FrameProcessor.mediaPipeHelper;
        AnalysisResult segmentResult = this.segmentPerson ? new AnalysisResult(mediaPipeHelper.segmentPerson(context, bitmap)) : null;
        AnalysisResult faceResult = this.detectFaces ? new AnalysisResult(mediaPipeHelper.detectFaces(context, bitmap)) : null;
        frameProcessor.getScheduler().execute(new DecodeResultTask(frameProcessor, this.requestId, segmentResult, faceResult));
    }
}
