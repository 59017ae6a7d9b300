// Stand-in for MediaPipe's com.google.mediapipe.framework.image.ByteBufferExtractor: the buffer an
// MPImage holds, read from its start.
package com.google.mediapipe.framework.image;

import java.nio.ByteBuffer;

public final class ByteBufferExtractor {
    private ByteBufferExtractor() {
    }

    public static ByteBuffer extract(MPImage image) {
        return image.buffer.duplicate();
    }
}
