/*
 * Immutable value holder for optional surface configuration settings, where an unset option is
 * stored as null. equals, hashCode and toString all cover the same seven fields in the same order.
 * Any field that is added must go into all three so that equal objects keep hashing alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class SurfaceConfigOptions {

  public final Long streamUseCase;
  public final Long streamUseHint;
  public final Integer surfaceGroupId;
  public final Integer timestampBase;
  public final Long dynamicRangeProfile;
  public final Integer mirrorMode;
  /**
   * Compared with the set's own equality and hash, so element order does not matter. The set must
   * not be mutated while the object serves as a map key.
   */
  public final Set sensorPixelModes;

  public SurfaceConfigOptions(
      Long streamUseCase,
      Long streamUseHint,
      Integer surfaceGroupId,
      Integer timestampBase,
      Long dynamicRangeProfile,
      Integer mirrorMode,
      Set sensorPixelModes) {
    this.streamUseCase = streamUseCase;
    this.streamUseHint = streamUseHint;
    this.surfaceGroupId = surfaceGroupId;
    this.timestampBase = timestampBase;
    this.dynamicRangeProfile = dynamicRangeProfile;
    this.mirrorMode = mirrorMode;
    this.sensorPixelModes = sensorPixelModes;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof SurfaceConfigOptions)) {
      return false;
    }
    SurfaceConfigOptions other = (SurfaceConfigOptions) object;
    // Fields are compared one by one with Intrinsics.areEqual, and the first mismatch returns
    // false.
    if (!Intrinsics.areEqual(streamUseCase, other.streamUseCase)) {
      return false;
    }
    if (!Intrinsics.areEqual(streamUseHint, other.streamUseHint)) {
      return false;
    }
    if (!Intrinsics.areEqual(surfaceGroupId, other.surfaceGroupId)) {
      return false;
    }
    if (!Intrinsics.areEqual(timestampBase, other.timestampBase)) {
      return false;
    }
    if (!Intrinsics.areEqual(dynamicRangeProfile, other.dynamicRangeProfile)) {
      return false;
    }
    if (!Intrinsics.areEqual(mirrorMode, other.mirrorMode)) {
      return false;
    }
    if (!Intrinsics.areEqual(sensorPixelModes, other.sensorPixelModes)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int streamUseCaseHash;
    // Starts at zero and is reused as the hash of sensorPixelModes, so a null set adds 0.
    int sensorPixelModesHash = 0;
    if (this.streamUseCase == null) {
      streamUseCaseHash = 0;
    } else {
      streamUseCaseHash = this.streamUseCase.hashCode();
    }
    // Each step multiplies the running total by 31 before adding the next field's hash, and null
    // fields add 0. Example: with only streamUseCase set to 1L, Long's hash is 1, and the later
    // multiplications give 1 × 31^6 = 887503681. With every field null the result is 0.
    int result = streamUseCaseHash * 31;
    int streamUseHintHash;
    if (this.streamUseHint == null) {
      streamUseHintHash = 0;
    } else {
      streamUseHintHash = this.streamUseHint.hashCode();
    }
    result =
        (result + streamUseHintHash) * 31;
    int surfaceGroupIdHash;
    if (this.surfaceGroupId == null) {
      surfaceGroupIdHash = 0;
    } else {
      surfaceGroupIdHash = this.surfaceGroupId.hashCode();
    }
    result = (result + surfaceGroupIdHash) * 31;
    int timestampBaseHash;
    if (this.timestampBase == null) {
      timestampBaseHash = 0;
    } else {
      timestampBaseHash = this.timestampBase.hashCode();
    }
    result =
        (result + timestampBaseHash) * 31;
    int dynamicRangeProfileHash;
    if (this.dynamicRangeProfile == null) {
      dynamicRangeProfileHash = 0;
    } else {
      dynamicRangeProfileHash = this.dynamicRangeProfile.hashCode();
    }
    result =
        (result + dynamicRangeProfileHash) * 31;
    int mirrorModeHash;
    if (this.mirrorMode == null) {
      mirrorModeHash = 0;
    } else {
      mirrorModeHash = this.mirrorMode.hashCode();
    }
    result = (result + mirrorModeHash) * 31;
    if (this.sensorPixelModes != null) {
      sensorPixelModesHash = this.sensorPixelModes.hashCode();
    }
    return result + sensorPixelModesHash;
  }

  @Override
  public final String toString() {
    // Prints every field by name, including null for unset ones.
    return "SurfaceConfigOptions(streamUseCase="
        + this.streamUseCase
        + ", streamUseHint="
        + this.streamUseHint
        + ", surfaceGroupId="
        + this.surfaceGroupId
        + ", timestampBase="
        + this.timestampBase
        + ", dynamicRangeProfile="
        + this.dynamicRangeProfile
        + ", mirrorMode="
        + this.mirrorMode
        + ", sensorPixelModes="
        + this.sensorPixelModes
        + ')';
  }
}
