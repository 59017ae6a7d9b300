/*
 * Parcelable creator chosen by a kind byte; kind 3, the one the app builds, reads back an mr1 float
 * state from the float it wrote.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class c2 implements Parcelable.Creator {
    public final byte kind;

    public c2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return new mr1(source.readFloat());
    }

    @Override
    public final Object[] newArray(int size) {
        return new mr1[size];
    }
}
