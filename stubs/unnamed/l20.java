// Stands in for kotlinx.serialization's CompositeDecoder as CommonUtils.findByName names it: a thin
// interface over the real one whose b is its serializersModule.
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.modules.SerializersModule;

public interface l20 extends CompositeDecoder {
    default SerializersModule b() {
        return getSerializersModule();
    }
}
