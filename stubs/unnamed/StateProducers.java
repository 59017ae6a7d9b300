// Stands in for the Compose runtime's produceState (androidx.compose.runtime.SnapshotStateKt,
// served) under the name PrintUtil.printRow calls it by: produceValue hands on to
// produceState(initial, key, producer), which runs the producer (a suspend block taking the
// ProduceStateScope) while the key stays the same and gives its state.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;

public final class StateProducers {
    public static State<Object> produceValue(Object initial, Object key, Object producer, Composer composer) {
        return SnapshotStateKt.produceState(initial, key, (Function2) producer, composer, 0);
    }
}
