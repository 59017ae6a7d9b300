/*
 * Holds a float as snapshot state, with its value kept in a chain of dd2 records. Reads go through
 * cd2.s to the record that counts for the current snapshot. Writes get a writable record from
 * cd2.n under the lock cd2.d, then call cd2.l with that snapshot. It also serves as qj1,
 * converting Object values through Number, and as a Parcelable that writes only the current float.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class mr1 extends qe2 implements Parcelable, gd2, ie2, qj1 {
    public static final Parcelable.Creator<mr1> CREATOR = new c2((byte) 3);
    public dd2 n;

    public mr1(float f) {
        wc2 snapshot = cd2.h();
        dd2 record = new dd2(snapshot.g(), f);
        // Outside a pq0 snapshot, a second record with id 1 and the same value is chained as b.
        if (!(snapshot instanceof pq0)) {
            record.b = new dd2(1L, f);
        }
        this.n = record;
    }

    @Override
    public final hl1 d() {
        return hl1.r0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final se2 a() {
        return this.n;
    }

    @Override
    public final se2 b(se2 previous, se2 current, se2 applied) {
        // Merging succeeds only when the current and applied records hold the same float, keeping
        // current; otherwise null is returned.
        if (((dd2) current).c == ((dd2) applied).c) {
            return current;
        }
        return null;
    }

    @Override
    public final void e(se2 value) {
        this.n = (dd2) value;
    }

    @Override
    public final Object getValue() {
        return h();
    }

    public final float h() {
        return ((dd2) cd2.s(this.n, this)).c;
    }

    public final void i(float f) {
        dd2 current = (dd2) cd2.g(this.n, this);
        // An equal value leaves the state untouched, so no record is created and cd2.l isn't
        // called. NaN never equals itself, so setting NaN always writes.
        if (current.c == f) {
            return;
        }
        dd2 head = this.n;
        wc2 snapshot;
        synchronized (cd2.d) {
            snapshot = cd2.h();
            dd2 writable = (dd2) cd2.n(head, this, snapshot, current);
            writable.c = f;
        }
        // cd2.l runs only after the lock is released.
        cd2.l(snapshot, this);
    }

    @Override
    public final void setValue(Object value) {
        i(((Number) value).floatValue());
    }

    @Override
    public final String toString() {
        dd2 current = (dd2) cd2.g(this.n, this);
        StringBuilder sb = new StringBuilder("MutableFloatState(value=");
        sb.append(current.c).append(")@").append(hashCode());
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(h());
    }
}
