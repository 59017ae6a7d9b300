/*
 * The snapshot record of mr1: one float, copied by assign and create as the runtime's own float
 * state records are.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

public final class dd2 extends StateRecord {
    public float c;

    public dd2(float c) {
        this.c = c;
    }

    @Override
    public final void assign(StateRecord value) {
        this.c = ((dd2) value).c;
    }

    @Override
    public final StateRecord create() {
        return new dd2(this.c);
    }
}
