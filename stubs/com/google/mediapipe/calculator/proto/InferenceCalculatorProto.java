// Stand-in for MediaPipe's generated protobuf com.google.mediapipe.calculator.proto
// .InferenceCalculatorProto: only the LiteRt GPU cache options and their builder.
package com.google.mediapipe.calculator.proto;

public final class InferenceCalculatorProto {
    private InferenceCalculatorProto() {
    }

    public static final class InferenceCalculatorOptions {
        public static final class Delegate {
            public static final class LiteRt {
                public static final class Gpu {
                    public static final class CacheOptions {
                        public final String modelCacheKey;
                        public final String serializationDir;

                        private CacheOptions(Builder b) {
                            this.modelCacheKey = b.modelCacheKey;
                            this.serializationDir = b.serializationDir;
                        }

                        public static Builder newBuilder() {
                            return new Builder();
                        }

                        public static final class Builder {
                            private String modelCacheKey = "";
                            private String serializationDir = "";

                            /**
                             * Both setters here keep null, where generated protobuf setters throw
                             * NullPointerException.
                             */
                            public Builder setModelCacheKey(String value) {
                                modelCacheKey = value;
                                return this;
                            }

                            public Builder setSerializationDir(String value) {
                                serializationDir = value;
                                return this;
                            }

                            public CacheOptions build() {
                                return new CacheOptions(this);
                            }
                        }
                    }
                }
            }
        }
    }
}
