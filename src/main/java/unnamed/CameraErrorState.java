/*
 * Holds the last camera error as a camera state value, and compares, hashes and prints by that
 * error alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CameraErrorState implements CameraStateValue {
    public final CameraError lastCameraError;

    public CameraErrorState(CameraError cameraError) {
        this.lastCameraError = cameraError;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CameraErrorState)) {
            return false;
        }
        CameraErrorState errorCameraState = (CameraErrorState) object;
        // States are equal when Intrinsics.areEqual reports their errors equal.
        if (!Intrinsics.areEqual(this.lastCameraError, errorCameraState.lastCameraError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash;
        CameraError cameraError = this.lastCameraError;
        // A null error hashes to 0. Otherwise only the error's code is hashed, so errors with the
        // same code share a hash.
        if (cameraError == null) {
            hash = 0;
        } else {
            hash = Integer.hashCode(cameraError.code);
        }
        return hash;
    }

    @Override
    public final String toString() {
        // Prints the error through string concatenation, so a null error shows as "null".
        return "Error(lastCameraError=" + this.lastCameraError + ")";
    }
}
