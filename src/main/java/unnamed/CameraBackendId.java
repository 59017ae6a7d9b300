/*
 * Wraps a backend id string as a value: equality and hash come from the string, and toString goes
 * through describe.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CameraBackendId {
    public final String value;

    public CameraBackendId(String value) {
        this.value = value;
    }

    /**
     * Static, so the same text can be built from a bare string without an instance.
     */
    public static String describe(String value) {
        return "CameraBackendId(value=" + value + ")";
    }

    public final boolean equals(Object other) {
        return (other instanceof CameraBackendId) && Intrinsics.areEqual(this.value, ((CameraBackendId) other).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return describe(this.value);
    }
}
