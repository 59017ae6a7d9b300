/*
 * The app's dropdown (Widgets.dropdown) under the name the template field dropdowns call it by:
 * Dropdown hands the title, the current value, the (value, label) options, the modifier and the
 * choose callback on to it, each option as the kotlin.Pair that Widgets reads.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

public final class Controls {
    public static void Dropdown(String title, Object current, List options, Modifier modifier, OneArgFunction onChoose, Composer composer, int changed) {
        ArrayList<Pair<Object, Object>> pairs = new ArrayList<>(options.size());
        for (Object option : options) {
            ValuePair pair = (ValuePair) option;
            pairs.add(new Pair<>(pair.first, pair.second));
        }
        Widgets.dropdown(title, current, pairs, modifier, onChoose, composer, changed);
    }
}
