/*
 * Parcelable creator chosen by a kind byte; kind 3, the one the app builds, reads back a
 * ParcelableSnapshotMutableFloatState from the float it wrote, and kind 0 an ActivityResult.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        if (kind == 0) {
            // ActivityResult: the code, then a 0/1 marker, then the Intent when the marker is 1.
            int resultCode = source.readInt();
            return new ActivityResult(source.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(source), resultCode);
        }
        return new ParcelableSnapshotMutableFloatState(source.readFloat());
    }

    @Override
    public final Object[] newArray(int size) {
        return kind == 0 ? new ActivityResult[size] : new ParcelableSnapshotMutableFloatState[size];
    }
}
