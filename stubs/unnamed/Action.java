// Stands in for kotlin.jvm.functions.Function0 under the name the first commit's files give it, as
// ValueCallback does for Function1: invoke gives the value. DefaultProvider names that method create
// and SwitchCallback calls it as run; each implementer gives one of them and the others lead to it.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0 {
    default Object invoke() {
        return create();
    }

    default Object create() {
        return invoke();
    }

    default void run() {
        invoke();
    }
}
