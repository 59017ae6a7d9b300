// Stand-in for MediaPipe's com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenter (no
// model): a plain person segmenter computed from the image. The background colour is the mean of
// the image's outer pixels; a pixel's person confidence grows from 0 to 1 as its colour distance
// (sum over r, g, b) from that colour goes from 30 to 90. One float32 mask of the image's size.
package com.google.mediapipe.tasks.vision.imagesegmenter;

import android.content.Context;
import android.graphics.Bitmap;
import com.google.mediapipe.framework.image.BitmapExtractor;
import com.google.mediapipe.framework.image.ByteBufferImageBuilder;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;

public final class ImageSegmenter {
    private final ImageSegmenterOptions options;

    private ImageSegmenter(ImageSegmenterOptions options) {
        this.options = options;
    }

    /**
     * Context and the model path are ignored and no model is loaded, unlike MediaPipe, which loads
     * the asset and throws if that fails.
     */
    public static ImageSegmenter createFromOptions(Context context, ImageSegmenterOptions options) {
        return new ImageSegmenter(options);
    }

    public ImageSegmenterResult segment(MPImage image) {
        // With confidence masks off nothing is made, even when a category mask was asked for;
        // MediaPipe would return that mask.
        if (!options.outputConfidenceMasks) return new ImageSegmenterResult(null);
        Bitmap bitmap = BitmapExtractor.extract(image);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        long r = 0, g = 0, b = 0;
        int n = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (x != 0 && y != 0 && x != w - 1 && y != h - 1) continue;
                int p = argb[y * w + x];
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
                n++;
            }
        }
        ByteBuffer buffer = ByteBuffer.allocateDirect(w * h * 4).order(ByteOrder.nativeOrder());
        for (int p : argb) {
            double d = Math.abs(((p >> 16) & 0xff) - (double) r / n) + Math.abs(((p >> 8) & 0xff) - (double) g / n)
                    + Math.abs((p & 0xff) - (double) b / n);
            buffer.putFloat((float) Math.max(0.0, Math.min(1.0, (d - 30.0) / 60.0)));
        }
        buffer.rewind();
        // A single mask here; MediaPipe gives one confidence mask per category of the model.
        return new ImageSegmenterResult(Collections.singletonList(
                new ByteBufferImageBuilder(buffer, w, h, ByteBufferImageBuilder.IMAGE_FORMAT_VEC32F1).build()));
    }

    public void close() {
    }

    public static final class ImageSegmenterOptions {
        public final BaseOptions baseOptions;
        public final RunningMode runningMode;
        public final boolean outputConfidenceMasks;
        public final boolean outputCategoryMask;

        private ImageSegmenterOptions(BaseOptions baseOptions, RunningMode runningMode, boolean confidence, boolean category) {
            this.baseOptions = baseOptions;
            this.runningMode = runningMode;
            this.outputConfidenceMasks = confidence;
            this.outputCategoryMask = category;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private BaseOptions baseOptions;
            private RunningMode runningMode = RunningMode.IMAGE;
            private boolean confidence = true;
            private boolean category;

            public Builder setBaseOptions(BaseOptions baseOptions) {
                this.baseOptions = baseOptions;
                return this;
            }

            public Builder setRunningMode(RunningMode runningMode) {
                this.runningMode = runningMode;
                return this;
            }

            public Builder setOutputConfidenceMasks(boolean value) {
                this.confidence = value;
                return this;
            }

            public Builder setOutputCategoryMask(boolean value) {
                this.category = value;
                return this;
            }

            public ImageSegmenterOptions build() {
                return new ImageSegmenterOptions(baseOptions, runningMode, confidence, category);
            }
        }
    }
}
