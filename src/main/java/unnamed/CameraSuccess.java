/*
 * A successful CameraResult carrying the camera that is now active.
 */
package unnamed;

public final class CameraSuccess implements CameraResult {
    public final CameraInstance activeCamera;

    public CameraSuccess(CameraInstance activeCamera) {
        this.activeCamera = activeCamera;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two results are equal only when they hold the very same CameraInstance object, not
        // merely equal ones.
        return (other instanceof CameraSuccess) && this.activeCamera == ((CameraSuccess) other).activeCamera;
    }

    public final int hashCode() {
        return this.activeCamera.hashCode();
    }

    public final String toString() {
        return "Success(activeCamera=" + this.activeCamera + ")";
    }
}
