/*
 * Holds a float as snapshot state, with its value kept in a chain of FloatStateStateRecord records.
 * Reads go through SnapshotKt.readable to the record that counts for the current snapshot. Writes get a writable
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

public final class ParcelableSnapshotMutableFloatState extends StateObjectImpl implements Parcelable, SnapshotMutableState {
    public static final Parcelable.Creator<ParcelableSnapshotMutableFloatState> CREATOR = new ParcelCreator((byte) 3);
    public FloatStateStateRecord next;

    public ParcelableSnapshotMutableFloatState(float value) {
        this.next = new FloatStateStateRecord(value);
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
        return this.next;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        // Merging succeeds only when the current and applied records hold the same float, keeping
        // current; otherwise null is returned.
        if (((FloatStateStateRecord) current).value == ((FloatStateStateRecord) applied).value) {
            return current;
        }
        return null;
    }

    @Override
    public final void prependStateRecord(StateRecord value) {
        this.next = (FloatStateStateRecord) value;
    }

    @Override
    public final Object getValue() {
        return getFloatValue();
    }

    public final float getFloatValue() {
        return ((FloatStateStateRecord) SnapshotKt.readable(this.next, this)).value;
    }

    public final void setFloatValue(float value) {
        FloatStateStateRecord current = (FloatStateStateRecord) SnapshotKt.current(this.next);
        // An equal value leaves the state untouched, so no record is created and notifyWrite isn't
        // called. NaN never equals itself, so setting NaN always writes.
        if (current.value == value) {
            return;
        }
        FloatStateStateRecord head = this.next;
        Snapshot snapshot;
        synchronized (SnapshotKt.getLock()) {
            snapshot = SnapshotKt.currentSnapshot();
            FloatStateStateRecord writable = (FloatStateStateRecord) SnapshotKt.overwritableRecord(head, this, snapshot, current);
            writable.value = value;
        }
        // notifyWrite runs only after the lock is released.
        SnapshotKt.notifyWrite(snapshot, this);
    }

    @Override
    public final void setValue(Object value) {
        setFloatValue(((Number) value).floatValue());
    }

    @Override
    public final Object component1() {
        return getFloatValue();
    }

    @Override
    public final Function1 component2() {
        return value -> { setFloatValue(((Number) value).floatValue()); return Unit.INSTANCE; };
    }

    @Override
    public final String toString() {
        FloatStateStateRecord current = (FloatStateStateRecord) SnapshotKt.current(this.next);
        StringBuilder sb = new StringBuilder("MutableFloatState(value=");
        sb.append(current.value).append(")@").append(hashCode());
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(getFloatValue());
    }
}
