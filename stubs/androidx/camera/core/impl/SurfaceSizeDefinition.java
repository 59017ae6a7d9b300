// Stand-in for androidx.camera.core.impl.SurfaceSizeDefinition (CameraX): the sizes a camera's combination tables name.
package androidx.camera.core.impl;

import android.util.Size;
import java.util.Map;

public final class SurfaceSizeDefinition {
    public final Size vgaSize;
    public final Map<Integer, Size> size720p;
    public final Size previewSize;
    public final Map<Integer, Size> size1440p;
    public final Size recordSize;
    public final Map<Integer, Size> maxSizes;
    public final Map<Integer, Size> ultraMaxSizes;

    public SurfaceSizeDefinition(Size vgaSize, Map<Integer, Size> size720p, Size previewSize, Map<Integer, Size> size1440p,
            Size recordSize, Map<Integer, Size> maxSizes, Map<Integer, Size> ultraMaxSizes) {
        this.vgaSize = vgaSize;
        this.size720p = size720p;
        this.previewSize = previewSize;
        this.size1440p = size1440p;
        this.recordSize = recordSize;
        this.maxSizes = maxSizes;
        this.ultraMaxSizes = ultraMaxSizes;
    }
}
