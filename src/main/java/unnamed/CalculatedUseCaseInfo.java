/*
 * Value holder grouping ten fields: the app use cases, the camera use cases with the lists to
 * attach, keep and detach, an optional stream-sharing use case and placeholder, per-use-case
 * configs and two stream-spec results. It has no behaviour beyond equality, hashing and a readable
 * string, and all three cover every field in the same order.
 */
package unnamed;

import androidx.camera.core.UseCase;
import androidx.camera.core.streamsharing.StreamSharing;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

public final class CalculatedUseCaseInfo {
    public final LinkedHashSet appUseCases;
    public final ArrayList cameraUseCases;
    public final ArrayList cameraUseCasesToAttach;
    public final ArrayList cameraUseCasesToKeep;
    public final ArrayList cameraUseCasesToDetach;
    public final StreamSharing streamSharing;
    public final UseCase placeholderForExtensions;
    public final HashMap useCaseConfigs;
    public final StreamSpecResult primaryStreamSpecResult;
    public final StreamSpecResult secondaryStreamSpecResult;

    /**
     * The collections are stored as the same references passed in, so changing them later changes
     * equals and hashCode for this object.
     */
    public CalculatedUseCaseInfo(LinkedHashSet appUseCases, ArrayList cameraUseCases, ArrayList cameraUseCasesToAttach, ArrayList cameraUseCasesToKeep, ArrayList cameraUseCasesToDetach, StreamSharing streamSharing, UseCase placeholderForExtensions, HashMap useCaseConfigs, StreamSpecResult primaryStreamSpecResult, StreamSpecResult secondaryStreamSpecResult) {
        this.appUseCases = appUseCases;
        this.cameraUseCases = cameraUseCases;
        this.cameraUseCasesToAttach = cameraUseCasesToAttach;
        this.cameraUseCasesToKeep = cameraUseCasesToKeep;
        this.cameraUseCasesToDetach = cameraUseCasesToDetach;
        this.streamSharing = streamSharing;
        this.placeholderForExtensions = placeholderForExtensions;
        this.useCaseConfigs = useCaseConfigs;
        this.primaryStreamSpecResult = primaryStreamSpecResult;
        this.secondaryStreamSpecResult = secondaryStreamSpecResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CalculatedUseCaseInfo)) return false;
        CalculatedUseCaseInfo other = (CalculatedUseCaseInfo) obj;
        // Collection fields compare by content. The LinkedHashSet ignores order, as any Set does,
        // while the ArrayLists must match element by element in order. The three nullable fields
        // go through Intrinsics.areEqual, as does primaryStreamSpecResult.
        return appUseCases.equals(other.appUseCases) && cameraUseCases.equals(other.cameraUseCases) && cameraUseCasesToAttach.equals(other.cameraUseCasesToAttach) && cameraUseCasesToKeep.equals(other.cameraUseCasesToKeep) && cameraUseCasesToDetach.equals(other.cameraUseCasesToDetach) && Intrinsics.areEqual(streamSharing, other.streamSharing) && Intrinsics.areEqual(placeholderForExtensions, other.placeholderForExtensions) && useCaseConfigs.equals(other.useCaseConfigs) && Intrinsics.areEqual(primaryStreamSpecResult, other.primaryStreamSpecResult) && Intrinsics.areEqual(secondaryStreamSpecResult, other.secondaryStreamSpecResult);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain: each step is (previous + field hash) * 31, and the
        // last field is added without multiplying. For example, if only two fields with hashes 1
        // and 2 existed, the result would be 1 * 31 + 2 = 33.
        int result = appUseCases.hashCode() * 31;
        result = (result + cameraUseCases.hashCode()) * 31;
        result = (result + cameraUseCasesToAttach.hashCode()) * 31;
        result = (result + cameraUseCasesToKeep.hashCode()) * 31;
        result = (result + cameraUseCasesToDetach.hashCode()) * 31;
        int streamSharingHash;
        // A null streamSharing, placeholderForExtensions or secondaryStreamSpecResult contributes
        // 0.
        if (streamSharing == null) {
            streamSharingHash = 0;
        } else {
            streamSharingHash = streamSharing.hashCode();
        }

        result = (result + streamSharingHash) * 31;
        int placeholderHash;
        if (placeholderForExtensions == null) {
            placeholderHash = 0;
        } else {
            placeholderHash = placeholderForExtensions.hashCode();
        }

        result = (result + placeholderHash) * 31;
        result = (result + useCaseConfigs.hashCode()) * 31;
        // primaryStreamSpecResult is hashed directly, so hashCode requires it to be non-null, even
        // though equals accepts null there.
        result = (result + primaryStreamSpecResult.hashCode()) * 31;
        int secondaryHash;
        if (secondaryStreamSpecResult == null) {
            secondaryHash = 0;
        } else {
            secondaryHash = secondaryStreamSpecResult.hashCode();
        }

        return result + secondaryHash;
    }

    @Override
    public final String toString() {
        // Fields are printed in declaration order, and null fields print as "null" through
        // StringBuilder.append.
        StringBuilder builder = new StringBuilder("CalculatedUseCaseInfo(appUseCases=");
        builder.append(appUseCases);
        builder.append(", cameraUseCases=");
        builder.append(cameraUseCases);
        builder.append(", cameraUseCasesToAttach=");
        builder.append(cameraUseCasesToAttach);
        builder.append(", cameraUseCasesToKeep=");
        builder.append(cameraUseCasesToKeep);
        builder.append(", cameraUseCasesToDetach=");
        builder.append(cameraUseCasesToDetach);
        builder.append(", streamSharing=");
        builder.append(streamSharing);
        builder.append(", placeholderForExtensions=");
        builder.append(placeholderForExtensions);
        builder.append(", useCaseConfigs=");
        builder.append(useCaseConfigs);
        builder.append(", primaryStreamSpecResult=");
        builder.append(primaryStreamSpecResult);
        builder.append(", secondaryStreamSpecResult=");
        builder.append(secondaryStreamSpecResult);
        builder.append(")");
        return builder.toString();
    }
}
