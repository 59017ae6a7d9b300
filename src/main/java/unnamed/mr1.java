/*
 * Holds a float as snapshot state, with its value kept in a chain of dd2 records. Reads go through
 * SnapshotKt.readable to the record that counts for the current snapshot. Writes get a writable
 * record from SnapshotKt.overwritableRecord under the snapshot lock, then call
 * SnapshotKt.notifyWrite with that snapshot. It also serves as a MutableState, converting Object
 * values through Number, and as a Parcelable that writes only the current float.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.runtime.snapshots.StateRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class mr1 extends StateObjectImpl implements Parcelable, SnapshotMutableState {
    public static final Parcelable.Creator<mr1> CREATOR = new ParcelCreator((byte) 3);
    public dd2 n;

    public mr1(float f) {
        this.n = new dd2(f);
    }

    @Override
    public final SnapshotMutationPolicy getPolicy() {
        return SnapshotStateKt.structuralEqualityPolicy();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.n;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        // Merging succeeds only when the current and applied records hold the same float, keeping
        // current; otherwise null is returned.
        if (((dd2) current).c == ((dd2) applied).c) {
            return current;
        }
        return null;
    }

    @Override
    public final void prependStateRecord(StateRecord value) {
        this.n = (dd2) value;
    }

    @Override
    public final Object getValue() {
        return h();
    }

    public final float h() {
        return ((dd2) SnapshotKt.readable(this.n, this)).c;
    }

    public final void i(float f) {
        dd2 current = (dd2) SnapshotKt.current(this.n);
        // An equal value leaves the state untouched, so no record is created and notifyWrite isn't
        // called. NaN never equals itself, so setting NaN always writes.
        if (current.c == f) {
            return;
        }
        dd2 head = this.n;
        Snapshot snapshot;
        synchronized (SnapshotKt.getLock()) {
            snapshot = SnapshotKt.currentSnapshot();
            dd2 writable = (dd2) SnapshotKt.overwritableRecord(head, this, snapshot, current);
            writable.c = f;
        }
        // notifyWrite runs only after the lock is released.
        SnapshotKt.notifyWrite(snapshot, this);
    }

    @Override
    public final void setValue(Object value) {
        i(((Number) value).floatValue());
    }

    @Override
    public final Object component1() {
        return h();
    }

    @Override
    public final Function1 component2() {
        return value -> { i(((Number) value).floatValue()); return Unit.INSTANCE; };
    }

    @Override
    public final String toString() {
        dd2 current = (dd2) SnapshotKt.current(this.n);
        StringBuilder sb = new StringBuilder("MutableFloatState(value=");
        sb.append(current.c).append(")@").append(hashCode());
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(h());
    }
}
