// Stand-in for MediaPipe's com.google.mediapipe.tasks.vision.facedetector.FaceDetectorResult.
package com.google.mediapipe.tasks.vision.facedetector;

import com.google.mediapipe.tasks.components.containers.Detection;
import java.util.List;

/**
 * No timestamp here, unlike MediaPipe's result.
 */
public final class FaceDetectorResult {
    private final List<Detection> detections;

    FaceDetectorResult(List<Detection> detections) {
        this.detections = detections;
    }

    public List<Detection> detections() {
        return detections;
    }
}
