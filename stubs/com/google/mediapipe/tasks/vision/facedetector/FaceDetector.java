// Stand-in for MediaPipe's com.google.mediapipe.tasks.vision.facedetector.FaceDetector (no model):
// a plain detector computed from the image. Dark blobs of eye size are found as connected parts of
// the pixels darker than 60; two of like size, side by side (rise under 0.35 of their distance),
// make a face. Keypoints, normalized, are the two eyes, the nose (0.6 eye distances below their
// midpoint, across the eye line) and the mouth (1.1 below).
package com.google.mediapipe.tasks.vision.facedetector;

import android.content.Context;
import android.graphics.Bitmap;
import com.google.mediapipe.framework.image.BitmapExtractor;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.components.containers.Detection;
import com.google.mediapipe.tasks.components.containers.NormalizedKeypoint;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FaceDetector {
    private final FaceDetectorOptions options;

    private FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    /**
     * Context and the model path are ignored and no model is loaded, unlike MediaPipe, which loads
     * the asset and throws if that fails.
     */
    public static FaceDetector createFromOptions(Context context, FaceDetectorOptions options) {
        return new FaceDetector(options);
    }

    /**
     * Runs in any running mode here; MediaPipe's detect throws unless the detector was built for
     * IMAGE mode.
     */
    public FaceDetectorResult detect(MPImage image) {
        Bitmap bitmap = BitmapExtractor.extract(image);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        boolean[] dark = new boolean[w * h];
        for (int i = 0; i < argb.length; i++) {
            int p = argb[i];
            dark[i] = (((p >> 16) & 0xff) * 299 + ((p >> 8) & 0xff) * 587 + (p & 0xff) * 114) / 1000 < 60;
        }
        // Blobs: {centre x, centre y, area}
        List<double[]> blobs = new ArrayList<>();
        boolean[] seen = new boolean[w * h];
        int[] stack = new int[w * h];
        for (int start = 0; start < dark.length; start++) {
            if (!dark[start] || seen[start]) continue;
            int top = 0;
            stack[top++] = start;
            seen[start] = true;
            long sx = 0, sy = 0;
            int area = 0, minX = w, maxX = 0, minY = h, maxY = 0;
            while (top > 0) {
                int i = stack[--top];
                int x = i % w, y = i / w;
                sx += x;
                sy += y;
                area++;
                minX = Math.min(minX, x); maxX = Math.max(maxX, x);
                minY = Math.min(minY, y); maxY = Math.max(maxY, y);
                int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
                for (int n : next) {
                    if (n >= 0 && dark[n] && !seen[n]) {
                        seen[n] = true;
                        stack[top++] = n;
                    }
                }
            }
            int bw = maxX - minX + 1, bh = maxY - minY + 1;
            if (area >= 4 && area <= w * h / 200 && bw <= 2 * bh && bh <= 2 * bw) {
                blobs.add(new double[] {(double) sx / area, (double) sy / area, area});
            }
        }
        List<Detection> detections = new ArrayList<>();
        boolean[] used = new boolean[blobs.size()];
        for (int a = 0; a < blobs.size(); a++) {
            for (int b = a + 1; b < blobs.size() && !used[a]; b++) {
                if (used[b]) continue;
                double[] p = blobs.get(a), q = blobs.get(b);
                double dx = q[0] - p[0], dy = q[1] - p[1];
                double d = Math.hypot(dx, dy);
                boolean alike = Math.max(p[2], q[2]) <= 3 * Math.min(p[2], q[2]);
                if (!alike || Math.abs(dy) >= 0.35 * Math.abs(dx) || d < 3 * Math.sqrt(p[2]) || d > w / 2.0) continue;
                used[a] = used[b] = true;
                double mx = (p[0] + q[0]) / 2, my = (p[1] + q[1]) / 2;
                // Down the face: across the eye line, towards larger y.
                double nx = -dy / d, ny = dx / d;
                if (ny < 0) { nx = -nx; ny = -ny; }
                detections.add(Detection.create(Arrays.asList(
                        NormalizedKeypoint.create((float) (p[0] / w), (float) (p[1] / h)),
                        NormalizedKeypoint.create((float) (q[0] / w), (float) (q[1] / h)),
                        NormalizedKeypoint.create((float) ((mx + 0.6 * d * nx) / w), (float) ((my + 0.6 * d * ny) / h)),
                        NormalizedKeypoint.create((float) ((mx + 1.1 * d * nx) / w), (float) ((my + 1.1 * d * ny) / h)))));
            }
        }
        return new FaceDetectorResult(detections);
    }

    public void close() {
    }

    public static final class FaceDetectorOptions {
        public final BaseOptions baseOptions;
        public final RunningMode runningMode;

        private FaceDetectorOptions(BaseOptions baseOptions, RunningMode runningMode) {
            this.baseOptions = baseOptions;
            this.runningMode = runningMode;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private BaseOptions baseOptions;
            private RunningMode runningMode = RunningMode.IMAGE;

            public Builder setBaseOptions(BaseOptions baseOptions) {
                this.baseOptions = baseOptions;
                return this;
            }

            public Builder setRunningMode(RunningMode runningMode) {
                this.runningMode = runningMode;
                return this;
            }

            /**
             * No check here; MediaPipe's build throws in LIVE_STREAM mode without a result
             * listener.
             */
            public FaceDetectorOptions build() {
                return new FaceDetectorOptions(baseOptions, runningMode);
            }
        }
    }
}
