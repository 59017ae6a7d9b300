/*
 * BluetoothId's companion: hands out its serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BluetoothIdCompanion {
    public final KSerializer<BluetoothId> serializer() {
        return BluetoothIdSerializer.INSTANCE;
    }
}
