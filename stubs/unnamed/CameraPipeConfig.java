// Stand-in for CameraX camera2-pipe's CameraPipe.Config, which CaseAction makes a pipe from.
package unnamed;

import android.content.Context;

public final class CameraPipeConfig {
    public final Context context;

    public CameraPipeConfig(Context context, ThreadConfig threadConfig, CameraInteropConfig cameraInteropConfig, CameraMetadataConfig cameraMetadataConfig) {
        this.context = context;
    }
}
