// Stands in for the () -> Boolean callback (kotlin.jvm.functions.Function0) SwitchCallback's kind 0
// asks whether to close its resource, under the name SwitchCallback gives it: get is invoke.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ConditionalProvider extends Function0 {
    default Object get() {
        return invoke();
    }
}
