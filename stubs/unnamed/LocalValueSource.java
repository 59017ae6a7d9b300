// Stand-in for Compose UI's CompositionLocalConsumerModifierNode (the renderer), as NodeHolder names
// it: readLocal is its currentValueOf, and readIntValue the int NodeHolder reads through it. The
// stand-in's modifier nodes are never attached to a layout node, so there is nothing to read.
package unnamed;

import androidx.compose.runtime.CompositionLocal;

public interface LocalValueSource {
    int readIntValue();

    default Object readLocal(CompositionLocal local) {
        throw new IllegalStateException("Cannot read CompositionLocal because the Modifier node is not currently attached.");
    }
}
