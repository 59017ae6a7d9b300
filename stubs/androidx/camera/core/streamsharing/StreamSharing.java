// Stand-in for androidx.camera.core.streamsharing.StreamSharing (CameraX): one stream shared by several use cases.
package androidx.camera.core.streamsharing;

import androidx.camera.core.UseCase;

public class StreamSharing extends UseCase {
}
