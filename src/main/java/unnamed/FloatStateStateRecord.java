/*
 * The snapshot record of ParcelableSnapshotMutableFloatState: one float, copied by assign and
 * create as the runtime's own float state records are.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

public final class FloatStateStateRecord extends StateRecord {
    public float value;

    public FloatStateStateRecord(float value) {
        this.value = value;
    }

    @Override
    public final void assign(StateRecord value) {
        this.value = ((FloatStateStateRecord) value).value;
    }

    @Override
    public final StateRecord create() {
        return new FloatStateStateRecord(this.value);
    }
}
