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
    public CalculatedUseCaseInfo(LinkedHashSet linkedhashset, ArrayList arraylist, ArrayList arraylist1, ArrayList arraylist2, ArrayList arraylist3, StreamSharing streamsharingusecase, UseCase usecase, HashMap hashmap, StreamSpecResult streamspecresult, StreamSpecResult streamspecresult1) {
        this.appUseCases = linkedhashset;
        this.cameraUseCases = arraylist;
        this.cameraUseCasesToAttach = arraylist1;
        this.cameraUseCasesToKeep = arraylist2;
        this.cameraUseCasesToDetach = arraylist3;
        this.streamSharing = streamsharingusecase;
        this.placeholderForExtensions = usecase;
        this.useCaseConfigs = hashmap;
        this.primaryStreamSpecResult = streamspecresult;
        this.secondaryStreamSpecResult = streamspecresult1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CalculatedUseCaseInfo)) return false;
        CalculatedUseCaseInfo sizebasedcameramode = (CalculatedUseCaseInfo) obj;
        // Collection fields compare by content. The LinkedHashSet ignores order, as any Set does,
        // while the ArrayLists must match element by element in order. The three nullable fields
        // go through Intrinsics.areEqual, as does primaryStreamSpecResult.
        return appUseCases.equals(sizebasedcameramode.appUseCases) && cameraUseCases.equals(sizebasedcameramode.cameraUseCases) && cameraUseCasesToAttach.equals(sizebasedcameramode.cameraUseCasesToAttach) && cameraUseCasesToKeep.equals(sizebasedcameramode.cameraUseCasesToKeep) && cameraUseCasesToDetach.equals(sizebasedcameramode.cameraUseCasesToDetach) && Intrinsics.areEqual(streamSharing, sizebasedcameramode.streamSharing) && Intrinsics.areEqual(placeholderForExtensions, sizebasedcameramode.placeholderForExtensions) && useCaseConfigs.equals(sizebasedcameramode.useCaseConfigs) && Intrinsics.areEqual(primaryStreamSpecResult, sizebasedcameramode.primaryStreamSpecResult) && Intrinsics.areEqual(secondaryStreamSpecResult, sizebasedcameramode.secondaryStreamSpecResult);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain: each step is (previous + field hash) * 31, and the
        // last field is added without multiplying. For example, if only two fields with hashes 1
        // and 2 existed, the result would be 1 * 31 + 2 = 33.
        int i = appUseCases.hashCode() * 31;
        int i1 = (i + cameraUseCases.hashCode()) * 31;
        int j = (i1 + cameraUseCasesToAttach.hashCode()) * 31;
        int k = (j + cameraUseCasesToKeep.hashCode()) * 31;
        int l = (k + cameraUseCasesToDetach.hashCode()) * 31;
        StreamSharing streamsharingusecase = streamSharing;
        int i2;
        // A null streamSharing, placeholderForExtensions or secondaryStreamSpecResult contributes
        // 0.
        if (streamsharingusecase == null) {
            i2 = 0;
        } else {
            i2 = streamsharingusecase.hashCode();
        }

        int j2 = (l + i2) * 31;
        UseCase usecase = placeholderForExtensions;
        int k2;
        if (usecase == null) {
            k2 = 0;
        } else {
            k2 = usecase.hashCode();
        }

        int l2 = (j2 + k2) * 31;
        int i3 = (l2 + useCaseConfigs.hashCode()) * 31;
        // primaryStreamSpecResult is hashed directly, so hashCode requires it to be non-null, even
        // though equals accepts null there.
        int j3 = (i3 + primaryStreamSpecResult.hashCode()) * 31;
        StreamSpecResult streamspecresult = secondaryStreamSpecResult;
        int k3;
        if (streamspecresult == null) {
            k3 = 0;
        } else {
            k3 = streamspecresult.hashCode();
        }

        return j3 + k3;
    }

    @Override
    public final String toString() {
        // Fields are printed in declaration order, and null fields print as "null" through
        // StringBuilder.append.
        StringBuilder stringbuilder = new StringBuilder("CalculatedUseCaseInfo(appUseCases=");
        stringbuilder.append(appUseCases);
        stringbuilder.append(", cameraUseCases=");
        stringbuilder.append(cameraUseCases);
        stringbuilder.append(", cameraUseCasesToAttach=");
        stringbuilder.append(cameraUseCasesToAttach);
        stringbuilder.append(", cameraUseCasesToKeep=");
        stringbuilder.append(cameraUseCasesToKeep);
        stringbuilder.append(", cameraUseCasesToDetach=");
        stringbuilder.append(cameraUseCasesToDetach);
        stringbuilder.append(", streamSharing=");
        stringbuilder.append(streamSharing);
        stringbuilder.append(", placeholderForExtensions=");
        stringbuilder.append(placeholderForExtensions);
        stringbuilder.append(", useCaseConfigs=");
        stringbuilder.append(useCaseConfigs);
        stringbuilder.append(", primaryStreamSpecResult=");
        stringbuilder.append(primaryStreamSpecResult);
        stringbuilder.append(", secondaryStreamSpecResult=");
        stringbuilder.append(secondaryStreamSpecResult);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }
}
