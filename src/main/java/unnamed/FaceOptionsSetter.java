/*
 * Routes one boxed value into a MediaPipe face detector options builder, and the byte given at
 * construction picks the field. A byte of 0 sets the face count from an Integer, 1 sets the
 * minimum detection confidence from a Float, and any other byte sets the minimum suppression
 * threshold from a Float.
 */
package unnamed;

import com.google.mediapipe.tasks.vision.facedetector.proto.FaceDetectorGraphOptionsProto;

import java.util.function.Consumer;

public final class FaceOptionsSetter implements Consumer {
    public final byte type;
    public final FaceDetectorGraphOptionsProto.FaceDetectorGraphOptions.Builder builder;

    public FaceOptionsSetter(FaceDetectorGraphOptionsProto.FaceDetectorGraphOptions.Builder builder, byte type) {
        this.type = type;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        switch (this.type) {
            case 0:
                builder.setNumFaces(((Integer) value).intValue());
                return;
            case 1:
                builder.setMinDetectionConfidence(((Float) value).floatValue());
                return;
            default:
                builder.setMinSuppressionThreshold(((Float) value).floatValue());
                return;
        }
    }
}
