// Stand-in for CameraX camera2-pipe's CameraError, as CameraErrorState names it: the error's code.
package unnamed;

public final class CameraError {
    public final int code;

    public CameraError(int code) {
        this.code = code;
    }
}
