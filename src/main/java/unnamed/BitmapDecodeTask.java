/*
 * Runs the requested MediaPipe analyses on one bitmap and hands the outcome back through the
 * owning FrameProcessor's scheduler. Person segmentation runs only when useFirstDecoder is set,
 * and face detection only when useSecondDecoder is set. Both go through the shared helper in
 * FrameProcessor.sharedLock, and a skipped analysis is passed on as null. DecodeResultTask also
 * receives requestId unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public final class BitmapDecodeTask implements Runnable {
    public final boolean useFirstDecoder;
    public final FrameProcessor owner;
    public final Bitmap bitmap;
    public final boolean useSecondDecoder;
    public final int requestId;

    public BitmapDecodeTask(boolean useFirstDecoder, FrameProcessor frameProcessor, Bitmap bitmap, boolean useSecondDecoder, int requestId) {
        this.useFirstDecoder = useFirstDecoder;
        this.owner = frameProcessor;
        this.bitmap = bitmap;
        this.useSecondDecoder = useSecondDecoder;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        FrameProcessor frameProcessor = this.owner;
        Context context = frameProcessor.getContext();
        boolean first = this.useFirstDecoder;
        Bitmap bitmap = this.bitmap;
        MediaPipeHelper mediaPipeHelper = FrameProcessor.sharedLock;
        AnalysisResult segmentResult = first ? new AnalysisResult(mediaPipeHelper.segmentPerson(context, bitmap)) : null;
        AnalysisResult faceResult = this.useSecondDecoder ? new AnalysisResult(mediaPipeHelper.detectFaces(context, bitmap)) : null;
        frameProcessor.getScheduler().execute(new DecodeResultTask(frameProcessor, this.requestId, segmentResult, faceResult));
    }
}
