// Stand-in for androidx.camera.core.UseCase (CameraX): a camera use case, with the capture type its config names.
package androidx.camera.core;

import androidx.camera.core.impl.UseCaseConfigFactory;

public abstract class UseCase {
    public UseCaseConfigFactory.CaptureType captureType = UseCaseConfigFactory.CaptureType.UNDEFINED;
}
