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
  public final boolean equals(Object surfaceConfigOptions) {
    if (this == surfaceConfigOptions) {
      return true;
    }
    if (!(surfaceConfigOptions instanceof SurfaceConfigOptions)) {
      return false;
    }
    SurfaceConfigOptions other = (SurfaceConfigOptions) surfaceConfigOptions;
    // Fields are compared one by one with ObjectUtils.isEqual, and the first mismatch returns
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
    int i2;
    Long l = this.streamUseCase;
    // Starts at zero and is reused as the hash of sensorPixelModes, so a null set adds 0.
    int hashCode = 0;
    if (l == null) {
      i2 = 0;
    } else {
      i2 = l.hashCode();
    }
    // Each step multiplies the running total by 31 before adding the next field's hash, and null
    // fields add 0. Example: with only streamUseCase set to 1L, Long's hash is 1, and the later
    // multiplications give 1 × 31^6 = 887503681. With every field null the result is 0.
    int i3 = i2 * 31;
    Long l2 = this.streamUseHint;
    int i4;
    if (l2 == null) {
      i4 = 0;
    } else {
      i4 = l2.hashCode();
    }
    int i5 =
        (i3 + i4) * 31;
    Integer num = this.surfaceGroupId;
    int i6;
    if (num == null) {
      i6 = 0;
    } else {
      i6 = num.hashCode();
    }
    int i7 = (i5 + i6) * 31;
    Integer num2 = this.timestampBase;
    int i8;
    if (num2 == null) {
      i8 = 0;
    } else {
      i8 = num2.hashCode();
    }
    int i9 =
        (i7 + i8) * 31;
    Long l3 = this.dynamicRangeProfile;
    int i10;
    if (l3 == null) {
      i10 = 0;
    } else {
      i10 = l3.hashCode();
    }
    int i11 =
        (i9 + i10) * 31;
    Integer num3 = this.mirrorMode;
    int i12;
    if (num3 == null) {
      i12 = 0;
    } else {
      i12 = num3.hashCode();
    }
    int i13 = (i11 + i12) * 31;
    Set set = this.sensorPixelModes;
    if (set != null) {
      hashCode = set.hashCode();
    }
    return i13 + hashCode;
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
