// Stand-in for MediaPipe's generated protobuf
// com.google.mediapipe.tasks.vision.facedetector.proto.FaceDetectorGraphOptionsProto: the face
// detector graph options and their builder (the fields its callers set).
package com.google.mediapipe.tasks.vision.facedetector.proto;

public final class FaceDetectorGraphOptionsProto {
    private FaceDetectorGraphOptionsProto() {
    }

    /**
     * Fields are public here; the generated message reads them through getters such as
     * getNumFaces.
     */
    public static final class FaceDetectorGraphOptions {
        public final int numFaces;
        public final float minDetectionConfidence;
        public final float minSuppressionThreshold;

        private FaceDetectorGraphOptions(Builder b) {
            this.numFaces = b.numFaces;
            this.minDetectionConfidence = b.minDetectionConfidence;
            this.minSuppressionThreshold = b.minSuppressionThreshold;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private int numFaces = 1;
            private float minDetectionConfidence = 0.5f;
            private float minSuppressionThreshold = 0.3f;

            public Builder setNumFaces(int value) {
                numFaces = value;
                return this;
            }

            public Builder setMinDetectionConfidence(float value) {
                minDetectionConfidence = value;
                return this;
            }

            public Builder setMinSuppressionThreshold(float value) {
                minSuppressionThreshold = value;
                return this;
            }

            public FaceDetectorGraphOptions build() {
                return new FaceDetectorGraphOptions(this);
            }
        }
    }
}
