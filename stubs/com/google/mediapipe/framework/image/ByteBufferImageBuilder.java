// Stand-in for MediaPipe's com.google.mediapipe.framework.image.ByteBufferImageBuilder: wraps a
// buffer of pixels (here float32 confidences) of the given size.
package com.google.mediapipe.framework.image;

import java.nio.ByteBuffer;

public class ByteBufferImageBuilder {
    public static final int IMAGE_FORMAT_VEC32F1 = 10;
    private final ByteBuffer buffer;
    private final int width;
    private final int height;

    public ByteBufferImageBuilder(ByteBuffer buffer, int width, int height, int format) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
    }

    public MPImage build() {
        return new MPImage(null, buffer, width, height);
    }
}
