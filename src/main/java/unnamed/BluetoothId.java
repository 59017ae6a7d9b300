/*
 * Value type holding one id string. equals compares ids with Intrinsics.areEqual, and hashCode
 * and toString are derived from the id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class BluetoothId implements BluetoothIdentity
{
    public static final BluetoothIdCompanion Companion =
        new BluetoothIdCompanion();
    public final String id;

    public BluetoothId ( String id )
    {
        this.id = id;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof BluetoothId))
            return false;
        BluetoothId o = (BluetoothId) other;
        if (!Intrinsics.areEqual(id, o.id))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // A null id makes this throw NullPointerException.
        return id.hashCode();
    }

    @Override
    public String toString()
    {
        return "Bluetooth(id=" + id + ")";
    }

    public BluetoothId(int seen1, String id)
    {

        // Bit 0 of seen1 tells whether id was present. A seen1 of 1 stores it, while 0 reports the
        // missing field; if that call returns, throw null raises NullPointerException.
        if ((seen1 & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, BluetoothIdSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
    }
}
