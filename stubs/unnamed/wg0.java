// Stands in for kotlinx.serialization's Encoder as CommonUtils.findByClass names it: a thin
// interface over the real one whose b is its serializersModule.
package unnamed;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.modules.SerializersModule;

public interface wg0 extends Encoder {
    default SerializersModule b() {
        return getSerializersModule();
    }
}
