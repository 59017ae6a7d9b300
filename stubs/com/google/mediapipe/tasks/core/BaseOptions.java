// Stand-in for MediaPipe's com.google.mediapipe.tasks.core.BaseOptions: names the model asset.
package com.google.mediapipe.tasks.core;

public final class BaseOptions {
    public final String modelAssetPath;

    private BaseOptions(String modelAssetPath) {
        this.modelAssetPath = modelAssetPath;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String modelAssetPath;

        public Builder setModelAssetPath(String path) {
            this.modelAssetPath = path;
            return this;
        }

        /**
         * No check here; MediaPipe's build needs exactly one model source.
         */
        public BaseOptions build() {
            return new BaseOptions(modelAssetPath);
        }
    }
}
