/*
 * Holds a shared instance and a helper that chains a LayoutWeightElement of 1.0, with flag true, onto a
 * given modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class LayoutModifiers {
    public static final LayoutModifiers INSTANCE = new LayoutModifiers();

    public static Modifier weight(LayoutModifiers scope, Modifier modifier) {
        return modifier.then(new LayoutWeightElement(1.0f, true));
    }
}
