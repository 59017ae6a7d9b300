// Stand-in for MediaPipe's com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenterResult.
package com.google.mediapipe.tasks.vision.imagesegmenter;

import com.google.mediapipe.framework.image.MPImage;
import java.util.List;
import java.util.Optional;

/**
 * No category mask or timestamp, unlike MediaPipe's result.
 */
public final class ImageSegmenterResult {
    private final Optional<List<MPImage>> confidenceMasks;

    ImageSegmenterResult(List<MPImage> confidenceMasks) {
        this.confidenceMasks = Optional.ofNullable(confidenceMasks);
    }

    public Optional<List<MPImage>> confidenceMasks() {
        return confidenceMasks;
    }
}
