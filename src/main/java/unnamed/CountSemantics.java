/*
 * The countdown badge's semantics: the count is its content description, so the number is read out.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

public final class CountSemantics implements ValueCallback {
    public final int count;

    public CountSemantics(int count) {
        this.count = count;
    }

    @Override
    public final Object invoke(Object receiver) {
        ((SemanticsPropertyReceiver) receiver).setContentDescription(String.valueOf(count));
        return Unit.INSTANCE;
    }
}
