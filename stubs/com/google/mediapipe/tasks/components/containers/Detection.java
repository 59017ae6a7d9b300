// Stand-in for MediaPipe's com.google.mediapipe.tasks.components.containers.Detection: one found
// object with its keypoints.
package com.google.mediapipe.tasks.components.containers;

import java.util.List;
import java.util.Optional;

public final class Detection {
    private final Optional<List<NormalizedKeypoint>> keypoints;

    private Detection(Optional<List<NormalizedKeypoint>> keypoints) {
        this.keypoints = keypoints;
    }

    /**
     * Keypoints only; MediaPipe's Detection also holds categories and a box.
     */
    public static Detection create(List<NormalizedKeypoint> keypoints) {
        return new Detection(Optional.ofNullable(keypoints));
    }

    public Optional<List<NormalizedKeypoint>> keypoints() {
        return keypoints;
    }
}
