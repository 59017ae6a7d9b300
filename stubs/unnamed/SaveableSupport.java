// Stands in for Compose runtime-saveable's rememberSaveable as PrintUtil.historyScreen names it
// (rememberSaved): with no saved-state registry here, it remembers what init gives, as remember does.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class SaveableSupport {
    public static Object rememberSaved(Object[] inputs, Function0 init, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
