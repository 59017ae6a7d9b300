// Stand-in for androidx.camera.core.impl.SurfaceConfig (CameraX, not on Maven Central): a surface's format kind,
// size class and stream use case, as the camera's combination tables describe it.
package androidx.camera.core.impl;

import android.graphics.ImageFormat;
import android.util.Size;

public final class SurfaceConfig {
    public enum ConfigType {
        PRIV,
        YUV,
        JPEG,
        JPEG_R,
        RAW
    }

    /**
     * CameraX's ConfigSize holds only an ordering id; these fixed sizes are this stub's, where
     * CameraX takes them per camera from SurfaceSizeDefinition.
     */
    public enum ConfigSize {
        VGA(new Size(640, 480)),
        S720P_16_9(new Size(1280, 720)),
        PREVIEW(null),
        S1440P_4_3(new Size(1920, 1440)),
        RECORD(null),
        MAXIMUM(null),
        ULTRA_MAXIMUM(null),
        NOT_SUPPORT(null);

        public final Size size;

        ConfigSize(Size size) {
            this.size = size;
        }
    }

    public enum ConfigSource {
        CAPTURE_SESSION_TABLES,
        FEATURE_COMBINATION_TABLE
    }

    public final ConfigType configType;
    public final ConfigSize configSize;
    public final StreamUseCase streamUseCase;

    public SurfaceConfig(ConfigType configType, ConfigSize configSize, StreamUseCase streamUseCase) {
        this.configType = configType;
        this.configSize = configSize;
        this.streamUseCase = streamUseCase;
    }

    public static SurfaceConfig create(ConfigType type, ConfigSize size, StreamUseCase streamUseCase) {
        return new SurfaceConfig(type, size, streamUseCase);
    }

    public static ConfigType getConfigType(int imageFormat) {
        if (imageFormat == ImageFormat.YUV_420_888) {
            return ConfigType.YUV;
        } else if (imageFormat == ImageFormat.JPEG) {
            return ConfigType.JPEG;
        } else if (imageFormat == ImageFormat.JPEG_R) {
            return ConfigType.JPEG_R;
        } else if (imageFormat == ImageFormat.RAW_SENSOR) {
            return ConfigType.RAW;
        }
        return ConfigType.PRIV;
    }
}
